/*
 * Wraps an EsimListRequest so that reads and writes of page, size, status and iccid go through the
 * uni-app Vue reactive helpers. Each getter passes the raw field value to _tRG together with the
 * readonly and shallow flags. Each setter checks __v_canSet, stores the value into __v_raw, then
 * reports the old and new values to _tRS.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class EsimListRequestReactiveObject(__v_raw: EsimListRequest, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EsimListRequest(__v_raw.page, __v_raw.size, __v_raw.status, __v_raw.iccid), IUTSReactive<EsimListRequest> {
    /**
     * The overridden accessors below read and write this object, not the field values handed to
     * the superclass constructor.
     */
    override var __v_raw: EsimListRequest = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone keeps the same __v_raw, so a write through either wrapper changes the one shared
     * request.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EsimListRequestReactiveObject {
        return EsimListRequestReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped silently and _tRS is never
            // called.
            if (!__v_canSet("page")) {
                return
            }
            // The old value is read before assigning so that _tRS gets both values; setting page
            // from 1 to 2 calls _tRS(raw, "page", 1, 2).
            val old = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", old, value)
        }
    override var size: Number
        get() {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("size")) {
                return
            }
            val old = __v_raw.size
            __v_raw.size = value
            _tRS(__v_raw, "size", old, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val old = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", old, value)
        }
    override var iccid: String
        get() {
            return _tRG(__v_raw, "iccid", __v_raw.iccid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("iccid")) {
                return
            }
            val old = __v_raw.iccid
            __v_raw.iccid = value
            _tRS(__v_raw, "iccid", old, value)
        }
}
