/*
 * Record for one payment method. Required fields are marked JsonNotNull; optional fields are
 * nullable strings that default to null. __v_create gives a reactive wrapper.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PayMethodDatum (
    @JsonNotNull
    open var createdAt: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var isActive: Boolean = false,
    @JsonNotNull
    open var methodName: String,
    @JsonNotNull
    open var methodNameEn: String,
    @JsonNotNull
    open var methodType: Number,
    open var name: String? = null,
    open var payChannelCode: String? = null,
    open var payEnv: String? = null,
    open var payRegion: String? = null,
    open var payWay: String? = null,
    open var remark: String? = null,
    @JsonNotNull
    open var sortOrder: Number,
    @JsonNotNull
    open var transType: String,
    @JsonNotNull
    open var walletType: String
): UTSReactiveObject() {
    /**
     * Returns a PayMethodDatumReactiveObject built from this instance and the three flags, so
     * writes through it reach this object.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PayMethodDatumReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
