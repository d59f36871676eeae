/*
 * Wraps a PhoneRequest so that each of its nine fields is read through _tRG, with the readonly and
 * shallow flags passed on every read, and written through _tRS. The superclass constructor is
 * given the raw object's current values, but every overridden property routes to __v_raw, so the
 * raw object alone holds the live state and is shared with any clone. A setter first asks
 * __v_canSet, then saves the old value, writes the raw field and reports old and new values to
 * _tRS, in that order.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PhoneRequestReactiveObject(
    override var __v_raw: PhoneRequest,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : PhoneRequest(__v_raw.autoRenew, __v_raw.countryCode, __v_raw.couponId, __v_raw.couponType, __v_raw.isSelected, __v_raw.packageId, __v_raw.phoneNumber, __v_raw.serviceId, __v_raw.type, ), IUTSReactive<PhoneRequest> {
    /**
     * The clone reuses the same __v_raw rather than copying it, so a write through one wrapper is
     * seen by reads through the other.
     */
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PhoneRequestReactiveObject {
        return PhoneRequestReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Nullable fields pass null straight to _tRG and _tRS like any other value; the wrapper adds
     * no null handling of its own.
     */
    override var autoRenew: Number?
        get() {
            return _tRG(__v_raw, "autoRenew", __v_raw.autoRenew, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the assignment is silently ignored: the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("autoRenew")) {
                return
            }
            // The old value has to be read before the write below, or _tRS would receive the new
            // value twice.
            val oldValue = __v_raw.autoRenew
            __v_raw.autoRenew = value
            _tRS(__v_raw, "autoRenew", oldValue, value)
        }
    override var countryCode: String
        get() {
            return _tRG(__v_raw, "countryCode", __v_raw.countryCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("countryCode")) {
                return
            }
            val oldValue = __v_raw.countryCode
            __v_raw.countryCode = value
            _tRS(__v_raw, "countryCode", oldValue, value)
        }
    /**
     * couponId is typed Any?, so whatever object is stored is passed through with no type check.
     */
    override var couponId: Any?
        get() {
            return _tRG(__v_raw, "couponId", __v_raw.couponId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("couponId")) {
                return
            }
            val oldValue = __v_raw.couponId
            __v_raw.couponId = value
            _tRS(__v_raw, "couponId", oldValue, value)
        }
    override var couponType: Number?
        get() {
            return _tRG(__v_raw, "couponType", __v_raw.couponType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("couponType")) {
                return
            }
            val oldValue = __v_raw.couponType
            __v_raw.couponType = value
            _tRS(__v_raw, "couponType", oldValue, value)
        }
    override var isSelected: Number
        get() {
            return _tRG(__v_raw, "isSelected", __v_raw.isSelected, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isSelected")) {
                return
            }
            val oldValue = __v_raw.isSelected
            __v_raw.isSelected = value
            _tRS(__v_raw, "isSelected", oldValue, value)
        }
    override var packageId: String
        get() {
            return _tRG(__v_raw, "packageId", __v_raw.packageId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("packageId")) {
                return
            }
            val oldValue = __v_raw.packageId
            __v_raw.packageId = value
            _tRS(__v_raw, "packageId", oldValue, value)
        }
    override var phoneNumber: String
        get() {
            return _tRG(__v_raw, "phoneNumber", __v_raw.phoneNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phoneNumber")) {
                return
            }
            val oldValue = __v_raw.phoneNumber
            __v_raw.phoneNumber = value
            _tRS(__v_raw, "phoneNumber", oldValue, value)
        }
    override var serviceId: String?
        get() {
            return _tRG(__v_raw, "serviceId", __v_raw.serviceId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("serviceId")) {
                return
            }
            val oldValue = __v_raw.serviceId
            __v_raw.serviceId = value
            _tRS(__v_raw, "serviceId", oldValue, value)
        }
    override var type: Number?
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            // _tRS runs only after the raw field already holds the new value, so code reading
            // __v_raw.type during that call sees the updated value.
            _tRS(__v_raw, "type", oldValue, value)
        }
}
