/*
 * Holds one entry of a user's coupon list as plain mutable fields. When the framework asks for a
 * reactive version, it returns a MyDatumReactiveObject that wraps this same instance. Every field
 * except usedTime is non-null and marked @JsonNotNull; usedTime is the only one allowed to stay
 * null.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 用户我的优惠券列表数据
 */
open class MyDatum : UTSReactiveObject {
    /**
     * 使用范围
     */
    @JsonNotNull
    open var applicableScope: Number;
    /**
     * 购买价格
     */
    @JsonNotNull
    open var buyPrice: Number;
    /**
     * 优惠券 id
     */
    @JsonNotNull
    open var couponId: String;
    /**
     * 优惠券类型
     */
    @JsonNotNull
    open var couponType: Number;
    /**
     * 创建时间
     */
    @JsonNotNull
    open var createdTime: String;
    /**
     * 折扣类型
     */
    @JsonNotNull
    open var discountType: Number;
    /**
     * 折扣值
     */
    @JsonNotNull
    open var discountValue: Number;
    /**
     * 过期时间
     */
    @JsonNotNull
    open var expireTime: String;
    /**
     * 主键
     */
    @JsonNotNull
    open var id: Number;
    /**
     * 最小订单金额
     */
    @JsonNotNull
    open var minOrder: Number;
    /**
     * 券的状态
     */
    @JsonNotNull
    open var status: Number;
    /**
     * 券的总数
     */
    @JsonNotNull
    open var sum: Number;
    /**
     * 使用时间
     */
    open var usedTime: String?;
    /**
     * 用户 id
     */
    @JsonNotNull
    open var userId: Number;
    /**
     * usedTime defaults to null but sits before userId, so a positional call must pass it; to
     * leave it out, userId has to be named, e.g. MyDatum(..., sum = 1, userId = 7).
     */
    constructor(applicableScope: Number, buyPrice: Number, couponId: String, couponType: Number, createdTime: String, discountType: Number, discountValue: Number, expireTime: String, id: Number, minOrder: Number, status: Number, sum: Number, usedTime: String? = null, userId: Number) {
        this.applicableScope = applicableScope
        this.buyPrice = buyPrice
        this.couponId = couponId
        this.couponType = couponType
        this.createdTime = createdTime
        this.discountType = discountType
        this.discountValue = discountValue
        this.expireTime = expireTime
        this.id = id
        this.minOrder = minOrder
        this.status = status
        this.sum = sum
        this.usedTime = usedTime
        this.userId = userId
    }

    /**
     * Passes this, not a copy, so writes through the returned wrapper's setters change this
     * object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MyDatumReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
