/*
 * Wraps a PhoneDatum so that every read and write of its four fields goes through the reactivity
 * helpers. Reads return what _tRG gives for the raw field. Writes first ask __v_canSet, then
 * update the raw object and pass the old and new values to _tRS. The fields passed to the
 * superclass constructor are only copies taken at construction; the values that count live in
 * __v_raw.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PhoneDatumReactiveObject(__v_raw: PhoneDatum, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PhoneDatum(__v_raw.buyPrice, __v_raw.countryCode, __v_raw.phoneCode, __v_raw.phoneNumber), IUTSReactive<PhoneDatum> {
    /**
     * All four accessors read and write this object, so changes made through the wrapper appear in
     * the raw PhoneDatum and the other way round.
     */
    override var __v_raw: PhoneDatum
    override var __v_isReadonly = false
    override var __v_isShallow = false
    override var __v_skip = false
    override var buyPrice: Number
        get() {
            return _tRG(__v_raw, "buyPrice", __v_raw.buyPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently and the raw value stays
            // as it was.
            if (!__v_canSet("buyPrice")) {
                return
            }
            // The previous value is captured before overwriting so that _tRS receives both old and
            // new values.
            var oldValue: Any = __v_raw.buyPrice
            __v_raw.buyPrice = (value)
            _tRS(__v_raw, "buyPrice", oldValue, value)
        }
    override var countryCode: String
        get() {
            return _tRG(__v_raw, "countryCode", __v_raw.countryCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("countryCode")) {
                return
            }
            var oldValue: Any = __v_raw.countryCode
            __v_raw.countryCode = (value)
            _tRS(__v_raw, "countryCode", oldValue, value)
        }
    override var phoneCode: String
        get() {
            return _tRG(__v_raw, "phoneCode", __v_raw.phoneCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phoneCode")) {
                return
            }
            var oldValue: Any = __v_raw.phoneCode
            __v_raw.phoneCode = (value)
            _tRS(__v_raw, "phoneCode", oldValue, value)
        }
    override var phoneNumber: String
        get() {
            return _tRG(__v_raw, "phoneNumber", __v_raw.phoneNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phoneNumber")) {
                return
            }
            var oldValue: Any = __v_raw.phoneNumber
            __v_raw.phoneNumber = (value)
            _tRS(__v_raw, "phoneNumber", oldValue, value)
        }
    /**
     * The constructor parameters share these property names, so the this@ qualifier is needed to
     * reach the properties.
     */
    init {
        this@PhoneDatumReactiveObject.__v_raw = __v_raw
        this@PhoneDatumReactiveObject.__v_isReadonly = __v_isReadonly
        this@PhoneDatumReactiveObject.__v_isShallow = __v_isShallow
        this@PhoneDatumReactiveObject.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * A clone shares the same raw object with new flags, so both wrappers see one set of data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PhoneDatumReactiveObject {
        return PhoneDatumReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
