/*
 * Wraps a PageSize so that each read and write of pageNumber or pageSize goes through the reactive
 * library's hooks. Values live on the wrapped raw object. The readonly and shallow flags are
 * passed along on reads. __v_clone builds another wrapper over the same raw object.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class PageSizeReactiveObject: PageSize, IUTSReactive<PageSize> {
    /**
     * The values passed to super are only there to satisfy the base constructor; the overridden
     * accessors use __v_raw.
     */
    constructor(__v_raw: PageSize, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.pageNumber, __v_raw.pageSize) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: PageSize
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PageSizeReactiveObject {
        // A new wrapper over the same __v_raw, so only the flags differ from this one.
        return PageSizeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var pageNumber: Number
        get() {
            // Passes the key, the raw value and both flags to _tRG, which decides what the caller
            // receives.
            return _tRG(this.__v_raw, "pageNumber", this.__v_raw.pageNumber, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When the key may not be set, the setter returns before the raw object changes.
            if (!__v_canSet("pageNumber")) {
                return
            }
            val `oldValue` = this.__v_raw.pageNumber
            this.__v_raw.pageNumber = value
            // Both values reach _tRS; for example, changing pageSize from 10 to 20 reports
            // oldValue 10 and value 20.
            _tRS(this.__v_raw, "pageNumber", `oldValue`, value)
        }
    override var pageSize: Number
        get() {
            return _tRG(this.__v_raw, "pageSize", this.__v_raw.pageSize, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pageSize")) {
                return
            }
            val `oldValue` = this.__v_raw.pageSize
            this.__v_raw.pageSize = value
            _tRS(this.__v_raw, "pageSize", `oldValue`, value)
        }
}
