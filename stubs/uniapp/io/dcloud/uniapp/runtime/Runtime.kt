// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): the element tree and its events.
// Nothing is laid out or drawn: a UniElement is a node with a tag, props (attributes and on… listeners,
// styles kept as given), text, children and, for a component's node, the component instance.
// Hosts and tests read the tree and fire events through it; both run on the main thread.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uts.UTSMain

open class CSSStyleDeclaration {
    val values = LinkedHashMap<String, Any?>()
    open fun setProperty(propertyName: String, value: Any?) { values[propertyName] = value }
    open fun getPropertyValue(propertyName: String): Any? = values[propertyName]
}

open class UniElement(open var tagName: String) {
    /** Attributes and listeners ("onClick", "onInput", …) as the render gave them ("class", "style" included). */
    val props: MutableMap<String, Any?> = LinkedHashMap()
    /** The node's own text (a "#text" node, or an element whose only child is text). */
    var text: String? = null
    val children: MutableList<UniElement> = ArrayList()
    var parentElement: UniElement? = null
    /** For the node of a component (or page): its instance. Its children are what it rendered. */
    var component: VueComponent? = null
    /** False when hidden by v-show. */
    var hidden: Boolean = false
    var key: Any? = null
    open val style: CSSStyleDeclaration = CSSStyleDeclaration()
    internal var vtype: Any? = null
    internal var instance: io.dcloud.uniapp.vue.ComponentInternalInstance? = null

    /** The listener for [event] ("click", "input", …): props["on" + Event]; "tap" also finds onClick. */
    fun listener(event: String): Any? {
        val key = "on" + event.replaceFirstChar { it.uppercase() }
        return props[key] ?: if (event == "tap") props["onClick"] else if (event == "click") props["onTap"] else null
    }

    /** Calls the node's listener for [event] with [payload] on the main thread (a click also bubbles up to the
     *  listeners of the nodes around it), then brings the trees up to date. False if no listener ran. */
    fun dispatch(event: String, payload: Any?): Boolean = UTSMain.run {
        var found = false
        var el: UniElement? = this
        while (el != null) {
            val h = el.listener(event)
            if (h != null) { found = true; VueRuntime.invokeHandler(h, arrayOf(payload)) }
            el = if (event == "click" || event == "tap") el.parentElement else null
        }
        VueRuntime.flush()
        found
    }

    fun tap(): Boolean = dispatch("click", UniEvent("click"))
    fun input(value: String): Boolean = dispatch("input", UniInputEvent("input", UniInputEventDetail(value, value.length)))
    fun change(value: Any?): Boolean = dispatch("change", value)
    fun swiperChange(current: Number): Boolean = dispatch("change", UniSwiperChangeEvent("change", UniSwiperChangeEventDetail(current, "touch")))

    /** This node and all below it, depth first. */
    fun walk(): List<UniElement> = listOf(this) + children.flatMap { it.walk() }

    override fun toString(): String = "<$tagName${if (text != null) " \"$text\"" else ""}>"
}

open class UniEvent(val type: String)
open class UniInputEventDetail(val value: String, val cursor: Number = 0)
open class UniInputEvent(type: String, val detail: UniInputEventDetail) : UniEvent(type)
open class UniSwiperChangeEventDetail(val current: Number, val source: String = "")
open class UniSwiperChangeEvent(type: String, val detail: UniSwiperChangeEventDetail) : UniEvent(type)

fun requestAnimationFrame(callback: (task: Number) -> Unit): Number =
    UTSMain.post(16) { callback(System.currentTimeMillis().toDouble()); VueRuntime.flush() }
