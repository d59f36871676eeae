// Stand-in for the uni-app x selector query (io.dcloud.uniapp.framework.extapi): it finds nodes in the element tree
// of the Vue stand-in. Nothing is laid out, so a found node's box is all zeros; a node not found answers null.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSMain
import io.dcloud.uts.console

open class NodeInfo(var id: String? = null, var dataset: Any? = null, var left: Number? = null, var right: Number? = null,
                    var top: Number? = null, var bottom: Number? = null, var width: Number? = null, var height: Number? = null)

open class SelectorQuery {
    private var root: UniElement? = null
    private val requests = ArrayList<Pair<String, ((Any?) -> Unit)?>>()

    open fun `in`(component: Any?): SelectorQuery {
        root = (component as? ComponentInternalInstance ?: (component as? VueComponent)?.`$`)?.host
        return this
    }

    open fun select(selector: String): NodesRef = NodesRef(this, selector)

    internal fun add(selector: String, callback: ((Any?) -> Unit)?) { requests.add(selector to callback) }

    /** Answers every request on the main thread, then [callback] with all the answers. */
    open fun exec(callback: ((result: Any?) -> Unit)? = null) {
        val answers = requests.map { (selector, cb) -> Triple(selector, cb, find(selector)?.let { el ->
            NodeInfo(id = el.props["id"]?.toString() ?: "", dataset = null, left = 0, right = 0, top = 0, bottom = 0, width = 0, height = 0)
        }) }
        requests.clear()
        UTSMain.post {
            for ((selector, cb, info) in answers) try { cb?.invoke(info) } catch (e: Throwable) { console.error("selector $selector callback failed:", e) }
            try { callback?.invoke(answers.map { it.third }) } catch (e: Throwable) { console.error("selector exec callback failed:", e) }
        }
    }

    private fun find(selector: String): UniElement? = root?.walk()?.firstOrNull { el ->
        when {
            selector.startsWith(".") -> el.props["class"]?.toString()?.split(Regex("\\s+"))?.contains(selector.substring(1)) == true
            selector.startsWith("#") -> el.props["id"]?.toString() == selector.substring(1)
            else -> el.tagName == selector
        }
    }
}

open class NodesRef(private val query: SelectorQuery, private val selector: String) {
    open fun boundingClientRect(callback: ((result: Any?) -> Unit)? = null): NodesRef { query.add(selector, callback); return this }
    open fun exec(callback: ((result: Any?) -> Unit)? = null): NodesRef? { query.exec(callback); return null }
}
