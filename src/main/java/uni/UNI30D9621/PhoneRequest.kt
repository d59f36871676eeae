/*
 * Holds nine request fields: countryCode, isSelected, packageId and phoneNumber are required and
 * marked @JsonNotNull, while the other five are nullable and default to null.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PhoneRequest(
    open var autoRenew: Number? = null,
    @JsonNotNull
    open var countryCode: String,
    open var couponId: Any? = null,
    open var couponType: Number? = null,
    @JsonNotNull
    open var isSelected: Number,
    @JsonNotNull
    open var packageId: String,
    @JsonNotNull
    open var phoneNumber: String,
    open var serviceId: String? = null,
    open var type: Number? = null
) : UTSReactiveObject() {
    /**
     * Each call builds a new PhoneRequestReactiveObject over this same instance, so writes through
     * that wrapper change this object.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return PhoneRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
