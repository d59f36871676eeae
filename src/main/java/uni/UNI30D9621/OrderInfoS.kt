/*
 * Holds one order record as a reactive data object. Required fields carry @JsonNotNull, and the
 * six nullable ones (coupon package, coupon type, next renewal date, phone code, transaction ID
 * and user coupon ID) default to null. Flags, types, statuses and amounts are all Number rather
 * than Boolean or enum, and times are kept as String. The defaulted parameters sit between
 * required ones, so positional construction must supply them, and only named arguments can leave
 * them out.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 订单信息
 */
open class OrderInfoS(
    /**
     * 是否自动续费
     */
    @JsonNotNull
    open var autoRenew: Number,
    /**
     * 自动续费价格
     */
    @JsonNotNull
    open var autoRenewPrice: Number,
    /**
     * 国家区号
     */
    @JsonNotNull
    open var countryCode: String,
    /**
     * 优惠券套餐ID
     */
    open var couponPackageId: String? = null,
    /**
     * 优惠券类型
     */
    open var couponType: Number? = null,
    /**
     * 创建时间
     */
    @JsonNotNull
    open var createTime: String,
    /**
     * 货币类型
     */
    @JsonNotNull
    open var currency: String,
    /**
     * 优惠金额
     */
    @JsonNotNull
    open var discountAmount: Number,
    /**
     * 优惠类型
     */
    @JsonNotNull
    open var discountType: Number,
    /**
     * 优惠值
     */
    @JsonNotNull
    open var discountValue: Number,
    /**
     * 时长类型
     */
    @JsonNotNull
    open var durationType: Number,
    /**
     * 时长值
     */
    @JsonNotNull
    open var durationValue: Number,
    /**
     * 过期时间
     */
    @JsonNotNull
    open var expireTime: String,
    /**
     * 主键ID
     */
    @JsonNotNull
    open var id: Number,
    /**
     * 下次续费时间
     */
    open var nextRenewalDate: String? = null,
    /**
     * 订单号
     */
    @JsonNotNull
    open var orderNo: String,
    /**
     * 订单状态
     */
    @JsonNotNull
    open var orderStatus: Number,
    /**
     * 原始金额
     */
    @JsonNotNull
    open var originalAmount: Number,
    /**
     * 套餐ID
     */
    @JsonNotNull
    open var packageId: String,
    /**
     * 套餐价格
     */
    @JsonNotNull
    open var packagePrice: Number,
    /**
     * 实付金额
     */
    @JsonNotNull
    open var paidAmount: Number,
    /**
     * 支付方式
     */
    @JsonNotNull
    open var paymentMethod: Number,
    /**
     * 支付时间
     */
    @JsonNotNull
    open var paymentTime: String,
    /**
     * 手机区号
     */
    open var phoneCode: String? = null,
    /**
     * 手机号码
     */
    @JsonNotNull
    open var phoneNumber: String,
    /**
     * 支付平台交易ID
     */
    open var transactionId: String? = null,
    /**
     * 使用的优惠券ID
     */
    open var userCouponId: Number? = null,
    /**
     * 用户ID
     */
    @JsonNotNull
    open var userId: Number
) : UTSReactiveObject() {
    /**
     * Overrides the base hook so that making this order reactive yields an
     * OrderInfoSReactiveObject over this same instance. The readonly, shallow and skip flags are
     * passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderInfoSReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
