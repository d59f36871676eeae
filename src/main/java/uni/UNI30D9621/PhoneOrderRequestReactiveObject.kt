/*
 * Wraps a PhoneOrderRequest so that reads of its four fields go through _tRG, which also receives
 * the readonly and shallow flags, and writes go through _tRS. The superclass constructor is given
 * the raw object's current values, but every overridden property routes to __v_raw, so the raw
 * object holds the live state. A setter first asks __v_canSet, then saves the old value, writes
 * the raw field and passes old and new values to _tRS, in that order.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PhoneOrderRequestReactiveObject(
    override var __v_raw: PhoneOrderRequest,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : PhoneOrderRequest(__v_raw.page, __v_raw.size, __v_raw.status, __v_raw.phone, ), IUTSReactive<PhoneOrderRequest> {
    /**
     * The clone keeps the same __v_raw instead of copying it, so a write through either wrapper is
     * seen by reads through the other.
     */
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PhoneOrderRequestReactiveObject {
        return PhoneOrderRequestReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the assignment is silently dropped: the raw field keeps its
            // value and _tRS is never called.
            if (!__v_canSet("page")) {
                return
            }
            val oldValue = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", oldValue, value)
        }
    override var size: Number
        get() {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("size")) {
                return
            }
            val oldValue = __v_raw.size
            __v_raw.size = value
            _tRS(__v_raw, "size", oldValue, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var phone: String
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val oldValue = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", oldValue, value)
        }
}
