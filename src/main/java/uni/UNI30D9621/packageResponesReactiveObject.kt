/*
 * Wraps a packageRespones so each of its eight properties is read and written on the raw object,
 * not in the wrapper's own storage. Reads pass the raw value through _tRG with the readonly and
 * shallow flags. Writes are checked with __v_canSet, stored on the raw object, then reported to
 * _tRS with the old and new values.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw object's current values, but none of the overrides
 * below touch that inherited storage; each one goes to __v_raw.
 */
class packageResponesReactiveObject(
    override var __v_raw: packageRespones,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : packageRespones(__v_raw.autoRenewPrice, __v_raw.buyPrice, __v_raw.countryCode, __v_raw.durationType, __v_raw.durationValue, __v_raw.id, __v_raw.originalPrice, __v_raw.phoneNumber), IUTSReactive<packageRespones> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): packageResponesReactiveObject {
        // Builds the clone from __v_raw, not from this, so the copy wraps the same raw object
        // directly with new flags, and writes through either wrapper land on one instance.
        return packageResponesReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var autoRenewPrice: Number
        get() {
            // The value returned is whatever _tRG gives back for the raw field under these flags,
            // which need not be the raw field itself.
            return _tRG(__v_raw, "autoRenewPrice", __v_raw.autoRenewPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected key drops the write silently: no exception is thrown, the raw field keeps
            // its value and _tRS is not called.
            if (this.__v_canSet("autoRenewPrice") == false) {
                return
            }
            // Read before the assignment so _tRS receives the prior value; moving it below would
            // pass the new value twice.
            val __v_old = __v_raw.autoRenewPrice
            __v_raw.autoRenewPrice = value
            // No equality check comes first, so _tRS is called even when the new value equals the
            // old one.
            _tRS(__v_raw, "autoRenewPrice", __v_old, value)
        }
    override var buyPrice: Number
        get() {
            return _tRG(__v_raw, "buyPrice", __v_raw.buyPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("buyPrice") == false) {
                return
            }
            val __v_old = __v_raw.buyPrice
            __v_raw.buyPrice = value
            _tRS(__v_raw, "buyPrice", __v_old, value)
        }
    override var countryCode: String
        get() {
            return _tRG(__v_raw, "countryCode", __v_raw.countryCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("countryCode") == false) {
                return
            }
            val __v_old = __v_raw.countryCode
            __v_raw.countryCode = value
            _tRS(__v_raw, "countryCode", __v_old, value)
        }
    override var durationType: Number
        get() {
            return _tRG(__v_raw, "durationType", __v_raw.durationType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("durationType") == false) {
                return
            }
            val __v_old = __v_raw.durationType
            __v_raw.durationType = value
            _tRS(__v_raw, "durationType", __v_old, value)
        }
    override var durationValue: Number
        get() {
            return _tRG(__v_raw, "durationValue", __v_raw.durationValue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("durationValue") == false) {
                return
            }
            val __v_old = __v_raw.durationValue
            __v_raw.durationValue = value
            _tRS(__v_raw, "durationValue", __v_old, value)
        }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("id") == false) {
                return
            }
            val __v_old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_old, value)
        }
    override var originalPrice: Number
        get() {
            return _tRG(__v_raw, "originalPrice", __v_raw.originalPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("originalPrice") == false) {
                return
            }
            val __v_old = __v_raw.originalPrice
            __v_raw.originalPrice = value
            _tRS(__v_raw, "originalPrice", __v_old, value)
        }
    /**
     * Like every accessor here, the string key appears three times and must match the property
     * name; a new field needs all three updated.
     */
    override var phoneNumber: String
        get() {
            return _tRG(__v_raw, "phoneNumber", __v_raw.phoneNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("phoneNumber") == false) {
                return
            }
            val __v_old = __v_raw.phoneNumber
            __v_raw.phoneNumber = value
            _tRS(__v_raw, "phoneNumber", __v_old, value)
        }
}
