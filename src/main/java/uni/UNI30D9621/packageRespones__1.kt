/*
 * Holds the same eight @JsonNotNull fields, five Number and three String, as a separate type that
 * serves as the raw object behind packageRespones__1ReactiveObject.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class packageRespones__1 (
    @JsonNotNull
    open var autoRenewPrice: Number,
    @JsonNotNull
    open var buyPrice: Number,
    @JsonNotNull
    open var countryCode: String,
    @JsonNotNull
    open var durationType: Number,
    @JsonNotNull
    open var durationValue: Number,
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var originalPrice: Number,
    @JsonNotNull
    open var phoneNumber: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Hands this instance over as the raw target, so the returned wrapper reads and writes
        // these fields.
        return packageRespones__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
