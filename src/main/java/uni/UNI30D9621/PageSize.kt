/*
 * Holds a page number and page size as a reactive object; __v_create returns a
 * PageSizeReactiveObject wrapping this instance with the given flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
open class PageSize(
    @JsonNotNull
    open var pageNumber: Number,
    @JsonNotNull
    open var pageSize: Number
    ): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PageSizeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
