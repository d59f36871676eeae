// Stand-in for the uni-app x Vue runtime (io.dcloud.uniapp.vue): the render helpers the compiled
// templates call. They build VNodes, which the runtime (VueRuntime.kt) patches into UniElement trees.
// Styles are kept as given and applied nowhere.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.collections.Map as KMap

/** What a render function returns: a tag (String), Fragment, a comment, or a CreateVueComponent, with props and children. */
open class VNode(val type: Any?, val props: KMap<String, Any?>?, val children: Any?) {
    var key: Any? = props?.get("key")
    /** The component whose render (or slot) created this node: its `$refs` receive string refs. */
    var owner: ComponentInternalInstance? = VueRuntime.renderingInstance
    var shown: Boolean = true
}

object Fragment
object vShow
internal object CommentNode

fun _cE(type: Any, props: KMap<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cV(type: Any?, props: KMap<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cC(text: String, asBlock: Boolean = false): VNode = VNode(CommentNode, null, text)

fun resolveEasyComponent(name: String, easyComponent: Any? = null): Any {
    if (easyComponent is CreateVueComponent) { if (easyComponent.displayName == easyComponent.type.simpleName) easyComponent.displayName = name; return easyComponent }
    return easyComponent ?: name
}

/** A built-in element (web-view, form, checkbox, progress): it renders as a plain node of that tag. */
fun resolveComponent(name: String): Any = name

fun withSlotCtx(fn: () -> Any?, ctx: Any? = null): () -> Any? {
    val owner = ctx as? ComponentInternalInstance ?: VueRuntime.renderingInstance
    return { VueRuntime.asOwner(owner) { fn() } }
}

fun <T> withScopedSlotCtx(fn: (T) -> Any?, ctx: ComponentInternalInstance? = null): (T) -> Any? {
    val owner = ctx ?: VueRuntime.renderingInstance
    return { p -> VueRuntime.asOwner(owner) { fn(p) } }
}

fun renderSlot(slots: KMap<String, Any?>, name: String, props: Any? = null, fallback: (() -> Any?)? = null): VNode {
    val slot = slots[name]
    val content = if (slot != null) VueRuntime.callFunction(slot, arrayOf(props ?: Map<String, Any?>())) else fallback?.invoke()
    return VNode(Fragment, null, content)
}

fun withDirectives(vnode: VNode, directives: UTSArray<out UTSArray<out Any?>>): VNode {
    for (d in directives) if (d.size > 1 && d[0] === vShow) vnode.shown = io.dcloud.uniapp.vue.shared.isTrue(d[1])
    return vnode
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source.toList().forEachIndexed { i, item -> out.add(renderItem(item, i, i, null)) }
        return out
    }
}

fun _nP(props: Map<String, Any?>) = VueJavaSupport.normalizeProps(props)

@Suppress("UNCHECKED_CAST")
fun <T> _pS(style: Map<String, Any?>): T { val m = Map<String, Any?>(); m.put("", style); return m as T }

@Suppress("UNCHECKED_CAST")
fun <S> _nCS(styles: UTSArray<S>): S {
    val m = Map<String, Any?>()
    for (s in styles) if (s is KMap<*, *>) for ((k, v) in s) m.put(k.toString(), v)
    return m as S
}
