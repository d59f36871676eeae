/*
 * Holds a page and size pair as a reactive object; __v_create supplies the wrapper that routes
 * property access through reactive hooks.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PageSizeFuck (
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var size: Number
): UTSReactiveObject() {
    /**
     * Wraps this same instance, so writes made through the wrapper land here.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PageSizeFuckReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
