/*
 * Holds the page, page size, status and phone filters for a phone order listing query, as a
 * reactive object.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PhoneOrderRequest(
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var size: Number,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var phone: String
) : UTSReactiveObject() {
    /**
     * Returns a PhoneOrderRequestReactiveObject built around this instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PhoneOrderRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
