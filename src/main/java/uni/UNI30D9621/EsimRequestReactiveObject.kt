/*
 * Wraps an EsimRequest so that countryCode, type, categoryId and packageType are read and written
 * through the uni-app Vue reactive helpers. Each getter passes the raw value to _tRG together with
 * the readonly and shallow flags. Each setter first asks __v_canSet, then writes into __v_raw and
 * reports the old and new values to _tRS.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class EsimRequestReactiveObject(__v_raw: EsimRequest, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EsimRequest(__v_raw.countryCode, __v_raw.type, __v_raw.categoryId, __v_raw.packageType), IUTSReactive<EsimRequest> {
    /**
     * The accessors use this object, not the values copied into the superclass constructor.
     */
    override var __v_raw: EsimRequest = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The new wrapper shares the same __v_raw, so changes made through it show up through this
     * one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EsimRequestReactiveObject {
        return EsimRequestReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var countryCode: String?
        get() {
            return _tRG(__v_raw, "countryCode", __v_raw.countryCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves __v_raw unchanged and skips _tRS.
            if (!__v_canSet("countryCode")) {
                return
            }
            // Captured before the assignment so _tRS receives the prior value; changing
            // countryCode from "US" to null calls _tRS(raw, "countryCode", "US", null).
            val old = __v_raw.countryCode
            __v_raw.countryCode = value
            _tRS(__v_raw, "countryCode", old, value)
        }
    override var type: String?
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val old = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", old, value)
        }
    override var categoryId: String?
        get() {
            return _tRG(__v_raw, "categoryId", __v_raw.categoryId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("categoryId")) {
                return
            }
            val old = __v_raw.categoryId
            __v_raw.categoryId = value
            _tRS(__v_raw, "categoryId", old, value)
        }
    override var packageType: String?
        get() {
            return _tRG(__v_raw, "packageType", __v_raw.packageType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("packageType")) {
                return
            }
            // Same order as the other setters: clearing packageType stores null in __v_raw and
            // passes the previous value and null to _tRS.
            val old = __v_raw.packageType
            __v_raw.packageType = value
            _tRS(__v_raw, "packageType", old, value)
        }
}
