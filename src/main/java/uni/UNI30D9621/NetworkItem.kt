/*
 * Holds one order record for a data plan. It covers pricing, discount and payment amounts, order
 * status and validity times, SIM and activation identifiers, data balances, three usage tiers and
 * reset times. Fields marked JsonNotNull have no default and must be passed to the constructor.
 * Every other field is nullable and defaults to null, so callers may leave it out. The class
 * extends UTSReactiveObject, and its only method builds a NetworkItemReactiveObject around this
 * same instance.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Prices, amounts, statuses and flags such as autoRenew and packageType are typed as Number, while
 * times, balances, gbs and all tier values are held as String, so any date or numeric comparison
 * on those string fields needs a conversion first. Every property is an open var, so it can be
 * reassigned after construction and overridden in a subclass.
 */
open class NetworkItem(
    // ===== 基础订单字段 =====
    @JsonNotNull
    open var id: String,
    
    @JsonNotNull
    open var orderNo: String,
    
    @JsonNotNull
    open var userId: Number,
    
    @JsonNotNull
    open var countryCode: String,
    
    // ===== 时间相关字段 =====
    open var activateEnd: String? = null,
    
    // ===== 服务和价格相关 =====
    open var servicePlanId: String? = null,
    open var ratePlanId: String? = null,
    open var providerId: String? = null,
    
    @JsonNotNull
    open var offerPrice: Number,
    
    @JsonNotNull
    open var autoRenewPrice: Number,
    
    // ===== 折扣和支付信息 =====
    @JsonNotNull
    open var discountType: Number,
    
    @JsonNotNull
    open var discountValue: Number,
    
    @JsonNotNull
    open var discountAmount: Number,
    
    @JsonNotNull
    open var paymentMethod: Number,
    
    @JsonNotNull
    open var originalAmount: Number,
    
    @JsonNotNull
    open var paidAmount: Number,
    
    @JsonNotNull
    open var currency: String,
    
    // ===== 订单状态和时间信息 =====
    @JsonNotNull
    open var orderStatus: Number,
    
    @JsonNotNull
    open var autoRenew: Number,
    
    open var nextRenewalDate: String? = null,
    
    @JsonNotNull
    open var createTime: String,
    
    open var paymentTime: String? = null,
    
    @JsonNotNull
    open var expireTime: String,
    
    @JsonNotNull
    open var orderExpireTime: String,
    
    @JsonNotNull
    open var validityDays: Number,
    
    @JsonNotNull
    open var effectiveStart: String,
    
    @JsonNotNull
    open var effectiveEnd: String,
    
    // ===== 设备和连接信息 =====
    open var iccId: String? = null,
    
    open var qrcodeUrl: String? = null,
    
    open var msisdn: String? = null,
    
    // ===== 流量信息 =====
    @JsonNotNull
    open var gbs: String,
    
    // ===== 流量速率信息 =====
    @JsonNotNull
    open var rate: Number,
    
    open var unit: String? = null,
    
    open var openBalance: String? = null,
    
    open var currentBalance: String? = null,
    
    open var usedDataRate: Number? = null,
    
    open var isSpeedLimited: Number? = null,
    
    open var activateDays: String? = null,
    
    // ===== 流量阈值1相关字段 =====
    open var tier1Usage: String? = null,
    
    open var tier1OverAction: String? = null,
    
    open var tier1Speed: String? = null,
    
    open var tier1Code: String? = null,
    
    // ===== 流量阈值2相关字段 =====
    open var tier2Usage: String? = null,
    
    open var tier2OverAction: String? = null,
    
    open var tier2Speed: String? = null,
    
    open var tier2Code: String? = null,
    
    // ===== 流量阈值3相关字段 =====
    open var tier3Usage: String? = null,
    
    open var tier3OverAction: String? = null,
    
    open var tier3Speed: String? = null,
    
    open var tier3Code: String? = null,
    
    // ===== 重置和时间戳字段 =====
    open var resetRequire: String? = null,
    
    open var nextResetTime: String? = null,
    
    open var lastResetTime: String? = null,
    
    // ===== 其他字段 =====
    @JsonNotNull
    open var type: String,
    
    open var icon: String? = null,
    
    open var name: String? = null,
    
    open var simMasterStatus: String? = null,
    
    open var packageId: String? = null,
    
    open var simServicePlanId: String? = null,
    
    open var packageName: String? = null,
    
    open var packageNameEn: String? = null,
    
    @JsonNotNull
    open var pushChannel: String,
    
    open var acCode: String? = null,
    
    open var activationCode: String? = null,
    
    // 号码显示字段
    open var phoneNumber: String? = null,
    
    // ===== 套餐区分字段 =====
    open var packageType: Number? = null
) : UTSReactiveObject() {
    // Overrides the UTSReactiveObject factory method. The readonly, shallow and skip flags are
    // passed through as they arrive, with no checks or defaults added here.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The wrapper gets this instance itself as its first argument, followed by the three flags
        // in the same order as this method's parameters.
        return NetworkItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
