/*
 * Wraps a NetworkItem so that each of its properties is read through _tRG and written through
 * _tRS, which lets the imported reactive helpers see every access and change. The wrapper keeps
 * the wrapped object in __v_raw along with three flags. Each getter passes the raw value, the
 * property key and the readonly and shallow flags to _tRG, and returns what _tRG gives back. Each
 * setter first asks __v_canSet, then writes into __v_raw, then reports the key with its old and
 * new values to _tRS. __v_clone builds a new wrapper over the same __v_raw with different flags,
 * so all wrappers made that way share one underlying object and see one another's writes.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Subclasses NetworkItem so it can be used wherever a NetworkItem is expected. It also implements
 * IUTSReactive over NetworkItem, which exposes the raw object and the flags that the reactive
 * helpers work with.
 */
class NetworkItemReactiveObject: NetworkItem, IUTSReactive<NetworkItem> {
    /**
     * The wrapped object. Every overridden property below reads from it and writes to it, so it is
     * the one store of state for this wrapper and for any clone made from it.
     */
    override var __v_raw: NetworkItem
    /**
     * Passed to _tRG on every read. The setters here do not read this flag directly and rely on
     * __v_canSet to decide whether a write goes ahead.
     */
    override var __v_isReadonly: Boolean
    /**
     * Passed to _tRG on every read, next to the readonly flag. No setter in this class reads it
     * directly.
     */
    override var __v_isShallow: Boolean
    /**
     * Set by the constructor and carried into clones. No property in this class reads it directly.
     */
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper around the same __v_raw reference with the given flags. A readonly or
     * shallow view made this way therefore shares data with this one: a write that __v_canSet
     * allows through either wrapper changes the object both of them read.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NetworkItemReactiveObject {
        return NetworkItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The raw object's current values go to the NetworkItem constructor in its parameter order.
     * The overriding properties below read and write __v_raw, not anything the superclass holds,
     * so changes made directly on the raw object after construction still show through this
     * wrapper.
     */
    constructor(__v_raw: NetworkItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.orderNo, __v_raw.userId, __v_raw.countryCode, __v_raw.activateEnd, __v_raw.servicePlanId, __v_raw.ratePlanId, __v_raw.providerId, __v_raw.offerPrice, __v_raw.autoRenewPrice, __v_raw.discountType, __v_raw.discountValue, __v_raw.discountAmount, __v_raw.paymentMethod, __v_raw.originalAmount, __v_raw.paidAmount, __v_raw.currency, __v_raw.orderStatus, __v_raw.autoRenew, __v_raw.nextRenewalDate, __v_raw.createTime, __v_raw.paymentTime, __v_raw.expireTime, __v_raw.orderExpireTime, __v_raw.validityDays, __v_raw.effectiveStart, __v_raw.effectiveEnd, __v_raw.iccId, __v_raw.qrcodeUrl, __v_raw.msisdn, __v_raw.gbs, __v_raw.rate, __v_raw.unit, __v_raw.openBalance, __v_raw.currentBalance, __v_raw.usedDataRate, __v_raw.isSpeedLimited, __v_raw.activateDays, __v_raw.tier1Usage, __v_raw.tier1OverAction, __v_raw.tier1Speed, __v_raw.tier1Code, __v_raw.tier2Usage, __v_raw.tier2OverAction, __v_raw.tier2Speed, __v_raw.tier2Code, __v_raw.tier3Usage, __v_raw.tier3OverAction, __v_raw.tier3Speed, __v_raw.tier3Code, __v_raw.resetRequire, __v_raw.nextResetTime, __v_raw.lastResetTime, __v_raw.type, __v_raw.icon, __v_raw.name, __v_raw.simMasterStatus, __v_raw.packageId, __v_raw.simServicePlanId, __v_raw.packageName, __v_raw.packageNameEn, __v_raw.pushChannel, __v_raw.acCode, __v_raw.activationCode, __v_raw.phoneNumber, __v_raw.packageType) {
        // Stores the caller's reference itself. Clones and direct edits of the raw object stay in
        // step with this wrapper because they all point at the same object.
        this.__v_raw = __v_raw
        // The three flags are stored exactly as passed, with no defaults, so the caller decides
        // whether this wrapper starts out readonly, shallow or skipped.
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A read hands _tRG the raw object, the literal key, the current raw value and both flags, and
     * returns whatever _tRG yields. A write follows the guard, capture, write and notify steps
     * that every property below repeats.
     */
    override var id: String
        get(): String = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the setter returns quietly. The raw value stays as it
            // was, _tRS is not called and the caller gets no error.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the raw write. If the order were swapped, _tRS
            // would receive the new value twice and could not tell what changed.
            val id = __v_raw.id
            // Writing straight into __v_raw is what makes the change visible to every wrapper that
            // shares this raw object.
            __v_raw.id = value
            // Example: with id "a" and an allowed write of "b", this call gets the raw object,
            // "id", "a" and "b", and by then raw.id already holds "b".
            _tRS(__v_raw, "id", id, value)
        }
    /**
     * Non-null String, so a write must supply a string. The key is passed as the literal "orderNo"
     * so that _tRG, _tRS and __v_canSet can tell this property apart from the others.
     */
    override var orderNo: String
        get(): String = _tRG(__v_raw, "orderNo", __v_raw.orderNo, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("orderNo")) {
                return
            }
            // The local shares the property's name but holds the raw object's value, not the
            // wrapper's. It reflects the raw state just before the write.
            val orderNo = __v_raw.orderNo
            __v_raw.orderNo = value
            _tRS(__v_raw, "orderNo", orderNo, value)
        }
    /**
     * Typed Number, so integral and fractional values both pass unchanged to the raw object and to
     * _tRS.
     */
    override var userId: Number
        get(): Number = _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            val userId = __v_raw.userId
            __v_raw.userId = value
            // Example: changing userId from 7 to 9 gives _tRS the old value 7 and the new value 9.
            _tRS(__v_raw, "userId", userId, value)
        }
    /**
     * Each key string has to match the property it guards. A setter copied from another property
     * with its old key left in __v_canSet or _tRS would check or report the wrong property.
     */
    override var countryCode: String
        get(): String = _tRG(__v_raw, "countryCode", __v_raw.countryCode, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("countryCode")) {
                return
            }
            val countryCode = __v_raw.countryCode
            __v_raw.countryCode = value
            _tRS(__v_raw, "countryCode", countryCode, value)
        }
    /**
     * Nullable, so null is a legal stored value. When the previous value was null, _tRS receives
     * null as the old value.
     */
    override var activateEnd: String?
        get(): String? = _tRG(__v_raw, "activateEnd", __v_raw.activateEnd, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("activateEnd")) {
                return
            }
            val activateEnd = __v_raw.activateEnd
            // Assigning null here clears the raw field. The __v_canSet guard above still applies
            // to null writes.
            __v_raw.activateEnd = value
            _tRS(__v_raw, "activateEnd", activateEnd, value)
        }
    /**
     * Nullable String, handled with the same guard, capture, write and notify order as the fields
     * above.
     */
    override var servicePlanId: String?
        get(): String? = _tRG(__v_raw, "servicePlanId", __v_raw.servicePlanId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("servicePlanId")) {
                return
            }
            val servicePlanId = __v_raw.servicePlanId
            __v_raw.servicePlanId = value
            // Example: changing the value from null to "p1" passes the raw object,
            // "servicePlanId", null and "p1" to _tRS.
            _tRS(__v_raw, "servicePlanId", servicePlanId, value)
        }
    override var ratePlanId: String?
        get(): String? = _tRG(__v_raw, "ratePlanId", __v_raw.ratePlanId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("ratePlanId")) {
                return
            }
            val ratePlanId = __v_raw.ratePlanId
            __v_raw.ratePlanId = value
            _tRS(__v_raw, "ratePlanId", ratePlanId, value)
        }
    override var providerId: String?
        get(): String? = _tRG(__v_raw, "providerId", __v_raw.providerId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("providerId")) {
                return
            }
            val providerId = __v_raw.providerId
            __v_raw.providerId = value
            _tRS(__v_raw, "providerId", providerId, value)
        }
    /**
     * Prices are plain Number values with no rounding or validation here. Whatever the caller
     * writes is what the raw object and _tRS receive.
     */
    override var offerPrice: Number
        get(): Number = _tRG(__v_raw, "offerPrice", __v_raw.offerPrice, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("offerPrice")) {
                return
            }
            val offerPrice = __v_raw.offerPrice
            __v_raw.offerPrice = value
            // Example: changing offerPrice from 10 to 12.5 gives this call old 10 and new 12.5.
            _tRS(__v_raw, "offerPrice", offerPrice, value)
        }
    override var autoRenewPrice: Number
        get(): Number = _tRG(__v_raw, "autoRenewPrice", __v_raw.autoRenewPrice, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("autoRenewPrice")) {
                return
            }
            val autoRenewPrice = __v_raw.autoRenewPrice
            __v_raw.autoRenewPrice = value
            _tRS(__v_raw, "autoRenewPrice", autoRenewPrice, value)
        }
    /**
     * Holds a Number with no range check in this class. Any numeric value that gets past
     * __v_canSet is stored as given.
     */
    override var discountType: Number
        get(): Number = _tRG(__v_raw, "discountType", __v_raw.discountType, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("discountType")) {
                return
            }
            val discountType = __v_raw.discountType
            __v_raw.discountType = value
            _tRS(__v_raw, "discountType", discountType, value)
        }
    override var discountValue: Number
        get(): Number = _tRG(__v_raw, "discountValue", __v_raw.discountValue, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("discountValue")) {
                return
            }
            val discountValue = __v_raw.discountValue
            __v_raw.discountValue = value
            _tRS(__v_raw, "discountValue", discountValue, value)
        }
    /**
     * This class does not work out this amount from discountValue, originalAmount or paidAmount.
     * Each amount is stored and reported on its own, so the caller has to keep them consistent.
     */
    override var discountAmount: Number
        get(): Number = _tRG(__v_raw, "discountAmount", __v_raw.discountAmount, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("discountAmount")) {
                return
            }
            val discountAmount = __v_raw.discountAmount
            __v_raw.discountAmount = value
            _tRS(__v_raw, "discountAmount", discountAmount, value)
        }
    override var paymentMethod: Number
        get(): Number = _tRG(__v_raw, "paymentMethod", __v_raw.paymentMethod, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("paymentMethod")) {
                return
            }
            val paymentMethod = __v_raw.paymentMethod
            __v_raw.paymentMethod = value
            _tRS(__v_raw, "paymentMethod", paymentMethod, value)
        }
    override var originalAmount: Number
        get(): Number = _tRG(__v_raw, "originalAmount", __v_raw.originalAmount, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("originalAmount")) {
                return
            }
            val originalAmount = __v_raw.originalAmount
            __v_raw.originalAmount = value
            _tRS(__v_raw, "originalAmount", originalAmount, value)
        }
    /**
     * Written independently of originalAmount and discountAmount. Setting one does not trigger any
     * write or _tRS report for the others.
     */
    override var paidAmount: Number
        get(): Number = _tRG(__v_raw, "paidAmount", __v_raw.paidAmount, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("paidAmount")) {
                return
            }
            val paidAmount = __v_raw.paidAmount
            __v_raw.paidAmount = value
            _tRS(__v_raw, "paidAmount", paidAmount, value)
        }
    override var currency: String
        get(): String = _tRG(__v_raw, "currency", __v_raw.currency, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("currency")) {
                return
            }
            val currency = __v_raw.currency
            __v_raw.currency = value
            _tRS(__v_raw, "currency", currency, value)
        }
    /**
     * The setter does not compare old and new values before calling _tRS, so writing the same
     * value reports a change whose old and new values are equal. Example: 2 set to 2 sends old 2
     * and new 2.
     */
    override var orderStatus: Number
        get(): Number = _tRG(__v_raw, "orderStatus", __v_raw.orderStatus, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("orderStatus")) {
                return
            }
            val orderStatus = __v_raw.orderStatus
            __v_raw.orderStatus = value
            _tRS(__v_raw, "orderStatus", orderStatus, value)
        }
    /**
     * Typed Number, so the wrapper stores any numeric value without limiting it to a fixed set.
     */
    override var autoRenew: Number
        get(): Number = _tRG(__v_raw, "autoRenew", __v_raw.autoRenew, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("autoRenew")) {
                return
            }
            val autoRenew = __v_raw.autoRenew
            __v_raw.autoRenew = value
            _tRS(__v_raw, "autoRenew", autoRenew, value)
        }
    /**
     * Dates and times in this class are Strings. They are stored and reported as given, with no
     * parsing or format check.
     */
    override var nextRenewalDate: String?
        get(): String? = _tRG(__v_raw, "nextRenewalDate", __v_raw.nextRenewalDate, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nextRenewalDate")) {
                return
            }
            val nextRenewalDate = __v_raw.nextRenewalDate
            __v_raw.nextRenewalDate = value
            _tRS(__v_raw, "nextRenewalDate", nextRenewalDate, value)
        }
    /**
     * Non-null String. A null cannot be written here, unlike the nullable time fields next to it.
     */
    override var createTime: String
        get(): String = _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val createTime = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", createTime, value)
        }
    /**
     * Nullable String. A null write is stored and reported with the previous value as the old
     * value.
     */
    override var paymentTime: String?
        get(): String? = _tRG(__v_raw, "paymentTime", __v_raw.paymentTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("paymentTime")) {
                return
            }
            val paymentTime = __v_raw.paymentTime
            __v_raw.paymentTime = value
            _tRS(__v_raw, "paymentTime", paymentTime, value)
        }
    override var expireTime: String
        get(): String = _tRG(__v_raw, "expireTime", __v_raw.expireTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("expireTime")) {
                return
            }
            val expireTime = __v_raw.expireTime
            __v_raw.expireTime = value
            _tRS(__v_raw, "expireTime", expireTime, value)
        }
    override var orderExpireTime: String
        get(): String = _tRG(__v_raw, "orderExpireTime", __v_raw.orderExpireTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("orderExpireTime")) {
                return
            }
            val orderExpireTime = __v_raw.orderExpireTime
            __v_raw.orderExpireTime = value
            _tRS(__v_raw, "orderExpireTime", orderExpireTime, value)
        }
    /**
     * No link to effectiveStart or effectiveEnd is computed here. Changing any one of them leaves
     * the others untouched.
     */
    override var validityDays: Number
        get(): Number = _tRG(__v_raw, "validityDays", __v_raw.validityDays, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("validityDays")) {
                return
            }
            val validityDays = __v_raw.validityDays
            __v_raw.validityDays = value
            _tRS(__v_raw, "validityDays", validityDays, value)
        }
    /**
     * Non-null String, written and reported on its own with no check against effectiveEnd.
     */
    override var effectiveStart: String
        get(): String = _tRG(__v_raw, "effectiveStart", __v_raw.effectiveStart, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("effectiveStart")) {
                return
            }
            val effectiveStart = __v_raw.effectiveStart
            __v_raw.effectiveStart = value
            _tRS(__v_raw, "effectiveStart", effectiveStart, value)
        }
    override var effectiveEnd: String
        get(): String = _tRG(__v_raw, "effectiveEnd", __v_raw.effectiveEnd, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("effectiveEnd")) {
                return
            }
            val effectiveEnd = __v_raw.effectiveEnd
            __v_raw.effectiveEnd = value
            _tRS(__v_raw, "effectiveEnd", effectiveEnd, value)
        }
    /**
     * Nullable String, stored unchanged in the raw object.
     */
    override var iccId: String?
        get(): String? = _tRG(__v_raw, "iccId", __v_raw.iccId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("iccId")) {
                return
            }
            val iccId = __v_raw.iccId
            __v_raw.iccId = value
            _tRS(__v_raw, "iccId", iccId, value)
        }
    /**
     * Nullable String. The wrapper neither fetches nor checks what it holds, and only stores and
     * reports it.
     */
    override var qrcodeUrl: String?
        get(): String? = _tRG(__v_raw, "qrcodeUrl", __v_raw.qrcodeUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("qrcodeUrl")) {
                return
            }
            val qrcodeUrl = __v_raw.qrcodeUrl
            __v_raw.qrcodeUrl = value
            _tRS(__v_raw, "qrcodeUrl", qrcodeUrl, value)
        }
    override var msisdn: String?
        get(): String? = _tRG(__v_raw, "msisdn", __v_raw.msisdn, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("msisdn")) {
                return
            }
            val msisdn = __v_raw.msisdn
            __v_raw.msisdn = value
            _tRS(__v_raw, "msisdn", msisdn, value)
        }
    /**
     * Non-null String even though the neighbouring balance fields are nullable, so null cannot be
     * written here.
     */
    override var gbs: String
        get(): String = _tRG(__v_raw, "gbs", __v_raw.gbs, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("gbs")) {
                return
            }
            val gbs = __v_raw.gbs
            __v_raw.gbs = value
            _tRS(__v_raw, "gbs", gbs, value)
        }
    /**
     * Number with no range check. Example: setting 0.5 over 1 sends old 1 and new 0.5 to _tRS.
     */
    override var rate: Number
        get(): Number = _tRG(__v_raw, "rate", __v_raw.rate, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("rate")) {
                return
            }
            val rate = __v_raw.rate
            __v_raw.rate = value
            _tRS(__v_raw, "rate", rate, value)
        }
    override var unit: String?
        get(): String? = _tRG(__v_raw, "unit", __v_raw.unit, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unit")) {
                return
            }
            val unit = __v_raw.unit
            __v_raw.unit = value
            _tRS(__v_raw, "unit", unit, value)
        }
    override var openBalance: String?
        get(): String? = _tRG(__v_raw, "openBalance", __v_raw.openBalance, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("openBalance")) {
                return
            }
            val openBalance = __v_raw.openBalance
            __v_raw.openBalance = value
            _tRS(__v_raw, "openBalance", openBalance, value)
        }
    override var currentBalance: String?
        get(): String? = _tRG(__v_raw, "currentBalance", __v_raw.currentBalance, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("currentBalance")) {
                return
            }
            val currentBalance = __v_raw.currentBalance
            __v_raw.currentBalance = value
            _tRS(__v_raw, "currentBalance", currentBalance, value)
        }
    /**
     * Nullable Number, so null and 0 are different stored values. Each passes straight through to
     * the raw object and _tRS.
     */
    override var usedDataRate: Number?
        get(): Number? = _tRG(__v_raw, "usedDataRate", __v_raw.usedDataRate, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("usedDataRate")) {
                return
            }
            val usedDataRate = __v_raw.usedDataRate
            __v_raw.usedDataRate = value
            _tRS(__v_raw, "usedDataRate", usedDataRate, value)
        }
    /**
     * This is a nullable Number, not a Boolean, so null, 0, 1 and any other number are all
     * separate stored values.
     */
    override var isSpeedLimited: Number?
        get(): Number? = _tRG(__v_raw, "isSpeedLimited", __v_raw.isSpeedLimited, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isSpeedLimited")) {
                return
            }
            val isSpeedLimited = __v_raw.isSpeedLimited
            __v_raw.isSpeedLimited = value
            _tRS(__v_raw, "isSpeedLimited", isSpeedLimited, value)
        }
    override var activateDays: String?
        get(): String? = _tRG(__v_raw, "activateDays", __v_raw.activateDays, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("activateDays")) {
                return
            }
            val activateDays = __v_raw.activateDays
            __v_raw.activateDays = value
            _tRS(__v_raw, "activateDays", activateDays, value)
        }
    /**
     * Each of the three tiers has four nullable String properties, and each one is handled on its
     * own. Writing one tier's field never touches the matching field of another tier.
     */
    override var tier1Usage: String?
        get(): String? = _tRG(__v_raw, "tier1Usage", __v_raw.tier1Usage, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier1Usage")) {
                return
            }
            val tier1Usage = __v_raw.tier1Usage
            __v_raw.tier1Usage = value
            _tRS(__v_raw, "tier1Usage", tier1Usage, value)
        }
    /**
     * Nullable String, stored as given. The wrapper does not check it against any set of allowed
     * values.
     */
    override var tier1OverAction: String?
        get(): String? = _tRG(__v_raw, "tier1OverAction", __v_raw.tier1OverAction, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier1OverAction")) {
                return
            }
            val tier1OverAction = __v_raw.tier1OverAction
            __v_raw.tier1OverAction = value
            _tRS(__v_raw, "tier1OverAction", tier1OverAction, value)
        }
    override var tier1Speed: String?
        get(): String? = _tRG(__v_raw, "tier1Speed", __v_raw.tier1Speed, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier1Speed")) {
                return
            }
            val tier1Speed = __v_raw.tier1Speed
            __v_raw.tier1Speed = value
            _tRS(__v_raw, "tier1Speed", tier1Speed, value)
        }
    /**
     * Last of the tier-one fields. It follows the same per-key guard and notify steps as the
     * others.
     */
    override var tier1Code: String?
        get(): String? = _tRG(__v_raw, "tier1Code", __v_raw.tier1Code, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier1Code")) {
                return
            }
            val tier1Code = __v_raw.tier1Code
            __v_raw.tier1Code = value
            _tRS(__v_raw, "tier1Code", tier1Code, value)
        }
    /**
     * Tier-two fields repeat the tier-one pattern with their own keys. A write here sends
     * "tier2Usage" to both __v_canSet and _tRS.
     */
    override var tier2Usage: String?
        get(): String? = _tRG(__v_raw, "tier2Usage", __v_raw.tier2Usage, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier2Usage")) {
                return
            }
            val tier2Usage = __v_raw.tier2Usage
            __v_raw.tier2Usage = value
            _tRS(__v_raw, "tier2Usage", tier2Usage, value)
        }
    override var tier2OverAction: String?
        get(): String? = _tRG(__v_raw, "tier2OverAction", __v_raw.tier2OverAction, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier2OverAction")) {
                return
            }
            val tier2OverAction = __v_raw.tier2OverAction
            __v_raw.tier2OverAction = value
            _tRS(__v_raw, "tier2OverAction", tier2OverAction, value)
        }
    override var tier2Speed: String?
        get(): String? = _tRG(__v_raw, "tier2Speed", __v_raw.tier2Speed, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier2Speed")) {
                return
            }
            val tier2Speed = __v_raw.tier2Speed
            __v_raw.tier2Speed = value
            _tRS(__v_raw, "tier2Speed", tier2Speed, value)
        }
    override var tier2Code: String?
        get(): String? = _tRG(__v_raw, "tier2Code", __v_raw.tier2Code, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier2Code")) {
                return
            }
            val tier2Code = __v_raw.tier2Code
            __v_raw.tier2Code = value
            _tRS(__v_raw, "tier2Code", tier2Code, value)
        }
    /**
     * Tier-three fields use their own keys in the same way, so a guard decision for a tier-one key
     * does not carry over to these.
     */
    override var tier3Usage: String?
        get(): String? = _tRG(__v_raw, "tier3Usage", __v_raw.tier3Usage, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier3Usage")) {
                return
            }
            val tier3Usage = __v_raw.tier3Usage
            __v_raw.tier3Usage = value
            _tRS(__v_raw, "tier3Usage", tier3Usage, value)
        }
    override var tier3OverAction: String?
        get(): String? = _tRG(__v_raw, "tier3OverAction", __v_raw.tier3OverAction, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier3OverAction")) {
                return
            }
            val tier3OverAction = __v_raw.tier3OverAction
            __v_raw.tier3OverAction = value
            _tRS(__v_raw, "tier3OverAction", tier3OverAction, value)
        }
    override var tier3Speed: String?
        get(): String? = _tRG(__v_raw, "tier3Speed", __v_raw.tier3Speed, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier3Speed")) {
                return
            }
            val tier3Speed = __v_raw.tier3Speed
            __v_raw.tier3Speed = value
            _tRS(__v_raw, "tier3Speed", tier3Speed, value)
        }
    /**
     * Example: changing tier3Code from null to "X" stores "X" and reports old null and new "X".
     */
    override var tier3Code: String?
        get(): String? = _tRG(__v_raw, "tier3Code", __v_raw.tier3Code, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tier3Code")) {
                return
            }
            val tier3Code = __v_raw.tier3Code
            __v_raw.tier3Code = value
            _tRS(__v_raw, "tier3Code", tier3Code, value)
        }
    /**
     * Nullable String. The wrapper attaches no logic to it, and any reset behaviour lies outside
     * this class.
     */
    override var resetRequire: String?
        get(): String? = _tRG(__v_raw, "resetRequire", __v_raw.resetRequire, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("resetRequire")) {
                return
            }
            val resetRequire = __v_raw.resetRequire
            __v_raw.resetRequire = value
            _tRS(__v_raw, "resetRequire", resetRequire, value)
        }
    /**
     * Stored as a String with no ordering check against lastResetTime.
     */
    override var nextResetTime: String?
        get(): String? = _tRG(__v_raw, "nextResetTime", __v_raw.nextResetTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nextResetTime")) {
                return
            }
            val nextResetTime = __v_raw.nextResetTime
            __v_raw.nextResetTime = value
            _tRS(__v_raw, "nextResetTime", nextResetTime, value)
        }
    override var lastResetTime: String?
        get(): String? = _tRG(__v_raw, "lastResetTime", __v_raw.lastResetTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("lastResetTime")) {
                return
            }
            val lastResetTime = __v_raw.lastResetTime
            __v_raw.lastResetTime = value
            _tRS(__v_raw, "lastResetTime", lastResetTime, value)
        }
    /**
     * Non-null String, so every write must supply a value.
     */
    override var type: String
        get(): String = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val type = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", type, value)
        }
    override var icon: String?
        get(): String? = _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("icon")) {
                return
            }
            val icon = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", icon, value)
        }
    /**
     * Nullable String, independent of packageName and packageNameEn.
     */
    override var name: String?
        get(): String? = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", name, value)
        }
    override var simMasterStatus: String?
        get(): String? = _tRG(__v_raw, "simMasterStatus", __v_raw.simMasterStatus, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("simMasterStatus")) {
                return
            }
            val simMasterStatus = __v_raw.simMasterStatus
            __v_raw.simMasterStatus = value
            _tRS(__v_raw, "simMasterStatus", simMasterStatus, value)
        }
    override var packageId: String?
        get(): String? = _tRG(__v_raw, "packageId", __v_raw.packageId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("packageId")) {
                return
            }
            val packageId = __v_raw.packageId
            __v_raw.packageId = value
            _tRS(__v_raw, "packageId", packageId, value)
        }
    /**
     * Kept separate from servicePlanId. The wrapper never copies one into the other.
     */
    override var simServicePlanId: String?
        get(): String? = _tRG(__v_raw, "simServicePlanId", __v_raw.simServicePlanId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("simServicePlanId")) {
                return
            }
            val simServicePlanId = __v_raw.simServicePlanId
            __v_raw.simServicePlanId = value
            _tRS(__v_raw, "simServicePlanId", simServicePlanId, value)
        }
    override var packageName: String?
        get(): String? = _tRG(__v_raw, "packageName", __v_raw.packageName, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("packageName")) {
                return
            }
            val packageName = __v_raw.packageName
            __v_raw.packageName = value
            _tRS(__v_raw, "packageName", packageName, value)
        }
    /**
     * Each language variant of the name is its own property with its own key, so updating one does
     * not update the other.
     */
    override var packageNameEn: String?
        get(): String? = _tRG(__v_raw, "packageNameEn", __v_raw.packageNameEn, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("packageNameEn")) {
                return
            }
            val packageNameEn = __v_raw.packageNameEn
            __v_raw.packageNameEn = value
            _tRS(__v_raw, "packageNameEn", packageNameEn, value)
        }
    /**
     * Non-null String, one of the fields here where null cannot be written.
     */
    override var pushChannel: String
        get(): String = _tRG(__v_raw, "pushChannel", __v_raw.pushChannel, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("pushChannel")) {
                return
            }
            val pushChannel = __v_raw.pushChannel
            __v_raw.pushChannel = value
            _tRS(__v_raw, "pushChannel", pushChannel, value)
        }
    override var acCode: String?
        get(): String? = _tRG(__v_raw, "acCode", __v_raw.acCode, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("acCode")) {
                return
            }
            val acCode = __v_raw.acCode
            __v_raw.acCode = value
            _tRS(__v_raw, "acCode", acCode, value)
        }
    /**
     * Stored separately from acCode. Writing one leaves the other unchanged and reports only its
     * own key.
     */
    override var activationCode: String?
        get(): String? = _tRG(__v_raw, "activationCode", __v_raw.activationCode, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("activationCode")) {
                return
            }
            val activationCode = __v_raw.activationCode
            __v_raw.activationCode = value
            _tRS(__v_raw, "activationCode", activationCode, value)
        }
    /**
     * Nullable String, stored and reported without formatting.
     */
    override var phoneNumber: String?
        get(): String? = _tRG(__v_raw, "phoneNumber", __v_raw.phoneNumber, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("phoneNumber")) {
                return
            }
            val phoneNumber = __v_raw.phoneNumber
            __v_raw.phoneNumber = value
            _tRS(__v_raw, "phoneNumber", phoneNumber, value)
        }
    /**
     * Nullable Number that passes null straight through to the raw object and to _tRS, like the
     * other nullable fields.
     */
    override var packageType: Number?
        get(): Number? = _tRG(__v_raw, "packageType", __v_raw.packageType, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("packageType")) {
                return
            }
            val packageType = __v_raw.packageType
            __v_raw.packageType = value
            // Example: changing packageType from 1 to null leaves raw.packageType null and gives
            // _tRS old 1 and new null.
            _tRS(__v_raw, "packageType", packageType, value)
        }
}
