/*
 * Wraps a PageSizeFuck so that each read and write of page or size passes through the reactive
 * library's hooks. Values are kept on the wrapped raw object, not on the wrapper. The flags set at
 * construction decide how reads are handled. __v_clone makes another view over the same raw
 * object.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class PageSizeFuckReactiveObject: PageSizeFuck, IUTSReactive<PageSizeFuck> {
    /**
     * The super call only fills the base constructor; the overridden accessors below read and
     * write __v_raw instead.
     */
    constructor(__v_raw: PageSizeFuck, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.page, __v_raw.size) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: PageSizeFuck
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PageSizeFuckReactiveObject {
        // The clone shares __v_raw, so a readonly clone and a writable one see the same values.
        return PageSizeFuckReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var page: Number
        get() {
            // Hands the raw value, the key and both flags to _tRG and returns its result.
            return _tRG(this.__v_raw, "page", this.__v_raw.page, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped: the raw object is unchanged
            // and _tRS is never called.
            if (!__v_canSet("page")) {
                return
            }
            // The old value is taken before the write, so changing page from 1 to 2 passes
            // oldValue 1 and value 2 to _tRS.
            val `oldValue` = this.__v_raw.page
            this.__v_raw.page = value
            _tRS(this.__v_raw, "page", `oldValue`, value)
        }
    override var size: Number
        get() {
            return _tRG(this.__v_raw, "size", this.__v_raw.size, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("size")) {
                return
            }
            val `oldValue` = this.__v_raw.size
            this.__v_raw.size = value
            _tRS(this.__v_raw, "size", `oldValue`, value)
        }
}
