/*
 * Holds one order record as a reactive object: each constructor argument is stored in an open
 * mutable property of the same name, so subclasses can override any field. Fields marked
 * @JsonNotNull have no default and must be given, while the rest are nullable and default to null
 * when omitted. Reactivity comes from extending UTSReactiveObject, which gets its wrapper through
 * __v_create.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * No validation happens here, so any value, including zero or negative amounts, is stored exactly
 * as passed.
 */
open class NumberItem (
    id: String,
    businessAction: Number,
    orderNo: String,
    userId: Number,
    phoneNumber: String? = null,
    countryCode: String,
    packageId: String,
    durationType: Number,
    durationValue: Number,
    packagePrice: Number,
    autoRenewPrice: Number,
    discountType: Number,
    discountValue: Number,
    discountAmount: Number,
    paymentMethod: Number,
    originalAmount: Number,
    paidAmount: Number,
    currency: String,
    orderStatus: Number,
    autoRenew: Number,
    nextRenewalDate: String? = null,
    createTime: String,
    expireTime: String? = null,
    paymentTime: String? = null,
    phoneCode: String? = null,
    couponType: Number? = null,
    couponPackageId: String? = null,
    transactionId: String? = null,
    userCouponId: Number? = null,
    latestRenewalTime: String? = null,
    refundTime: String? = null
) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var businessAction: Number = businessAction
    @JsonNotNull
    open var orderNo: String = orderNo
    @JsonNotNull
    open var userId: Number = userId
    /**
     * Nullable with a null default, so callers may leave it out and readers must handle null.
     */
    open var phoneNumber: String? = phoneNumber
    @JsonNotNull
    open var countryCode: String = countryCode
    @JsonNotNull
    open var packageId: String = packageId
    @JsonNotNull
    open var durationType: Number = durationType
    @JsonNotNull
    open var durationValue: Number = durationValue
    @JsonNotNull
    open var packagePrice: Number = packagePrice
    @JsonNotNull
    open var autoRenewPrice: Number = autoRenewPrice
    @JsonNotNull
    open var discountType: Number = discountType
    @JsonNotNull
    open var discountValue: Number = discountValue
    @JsonNotNull
    open var discountAmount: Number = discountAmount
    @JsonNotNull
    open var paymentMethod: Number = paymentMethod
    @JsonNotNull
    open var originalAmount: Number = originalAmount
    @JsonNotNull
    open var paidAmount: Number = paidAmount
    @JsonNotNull
    open var currency: String = currency
    @JsonNotNull
    open var orderStatus: Number = orderStatus
    @JsonNotNull
    open var autoRenew: Number = autoRenew
    /**
     * Kept as a plain string and never parsed here, and nothing ties it to the autoRenew value.
     */
    open var nextRenewalDate: String? = nextRenewalDate
    @JsonNotNull
    open var createTime: String = createTime
    open var expireTime: String? = expireTime
    open var paymentTime: String? = paymentTime
    open var phoneCode: String? = phoneCode
    open var couponType: Number? = couponType
    open var couponPackageId: String? = couponPackageId
    open var transactionId: String? = transactionId
    open var userCouponId: Number? = userCouponId
    open var latestRenewalTime: String? = latestRenewalTime
    open var refundTime: String? = refundTime  // 退款时间

    /**
     * Hands this instance itself and the three flags, unchanged and in the same order, to
     * NumberItemReactiveObject, so the returned wrapper is built around this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NumberItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
