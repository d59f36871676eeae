/*
 * Describes a phone number offer with its price, country and phone code, as a reactive object that
 * creates a PhoneDatumReactiveObject wrapper when made reactive.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PhoneDatum(
    @JsonNotNull
    open var buyPrice: Number,
    @JsonNotNull
    open var countryCode: String,
    @JsonNotNull
    open var phoneCode: String,
    @JsonNotNull
    open var phoneNumber: String
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this instance as its raw object, so writes through it change this
     * PhoneDatum.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PhoneDatumReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

// PhoneAesimAPI names the same number as PhoneDatum__1.
typealias PhoneDatum__1 = PhoneDatum
