/*
 * Wraps an existing OrderInfoS so every property read and write passes through the functions _tRG
 * and _tRS, while the data itself stays in the wrapped raw object. Because the wrapper is itself
 * an OrderInfoS, it can be used wherever one is expected. Getters hand the raw object, the key
 * string, the raw value and the readonly and shallow flags to _tRG and return its result. Setters
 * ask __v_canSet, keep the old raw value, write the new one into the raw object and pass both
 * values to _tRS. __v_clone builds more wrappers over the same raw object, so they all share one
 * set of data.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class OrderInfoSReactiveObject : OrderInfoS, IUTSReactive<OrderInfoS> {
    /**
     * The wrapped object; every accessor below reads from and writes to it, not to the values
     * handed to the superclass constructor.
     */
    override var __v_raw: OrderInfoS;
    /**
     * Forwarded to every _tRG call; setters do not test it directly and leave the decision about
     * whether a write goes through to __v_canSet.
     */
    override var __v_isReadonly: Boolean;
    /**
     * Forwarded, together with the readonly flag, to every _tRG call.
     */
    override var __v_isShallow: Boolean;
    /**
     * Only stored here and carried into clones; no accessor in this class reads it directly.
     */
    override var __v_skip: Boolean;
    /**
     * The superclass receives the raw object's current values one by one, in the positional order
     * OrderInfoS's constructor expects, so adding or reordering a field there means updating this
     * list. Every property is overridden to go through __v_raw, so the getters do not return these
     * values passed up.
     */
    constructor(__v_raw: OrderInfoS, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.autoRenew, __v_raw.autoRenewPrice, __v_raw.countryCode, __v_raw.couponPackageId, __v_raw.couponType, __v_raw.createTime, __v_raw.currency, __v_raw.discountAmount, __v_raw.discountType, __v_raw.discountValue, __v_raw.durationType, __v_raw.durationValue, __v_raw.expireTime, __v_raw.id, __v_raw.nextRenewalDate, __v_raw.orderNo, __v_raw.orderStatus, __v_raw.originalAmount, __v_raw.packageId, __v_raw.packagePrice, __v_raw.paidAmount, __v_raw.paymentMethod, __v_raw.paymentTime, __v_raw.phoneCode, __v_raw.phoneNumber, __v_raw.transactionId, __v_raw.userCouponId, __v_raw.userId) {
        // Stored as a reference, so writes made through this wrapper show up in the caller's
        // OrderInfoS, and direct changes to that object show up in later reads.
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Returns a new wrapper over the same __v_raw with the given flags and leaves this wrapper's
     * flags unchanged; writes through either wrapper land in the one shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderInfoSReactiveObject {
        return OrderInfoSReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var autoRenew: Number
        set(value) {
            // Checked before anything else, so a refused write returns at once, leaves the raw
            // object untouched and never reaches _tRS.
            if (!this.__v_canSet("autoRenew")) {
                return Unit;
            }
            // Read before the assignment below, because a value taken afterwards would equal
            // value. Example: with raw autoRenew 0, assigning 1 keeps old 0, sets raw to 1, then
            // calls _tRS(raw, "autoRenew", 0, 1).
            val old_autoRenew = this.__v_raw.autoRenew;
            this.__v_raw.autoRenew = value;
            // The key string must match the property name exactly; renaming the property without
            // changing this literal and the one in the getter would report the change under a
            // different key.
            _tRS(this.__v_raw, "autoRenew", old_autoRenew, value);
        }
        get() = _tRG(this.__v_raw, "autoRenew", this.__v_raw.autoRenew, this.__v_isReadonly, this.__v_isShallow);
    override var autoRenewPrice: Number
        set(value) {
            if (!this.__v_canSet("autoRenewPrice")) {
                return Unit;
            }
            val old_autoRenewPrice = this.__v_raw.autoRenewPrice;
            this.__v_raw.autoRenewPrice = value;
            // No comparison is made here, so _tRS receives the old and new values even when they
            // are equal.
            _tRS(this.__v_raw, "autoRenewPrice", old_autoRenewPrice, value);
        }
        get() = _tRG(this.__v_raw, "autoRenewPrice", this.__v_raw.autoRenewPrice, this.__v_isReadonly, this.__v_isShallow);
    override var countryCode: String
        set(value) {
            if (!this.__v_canSet("countryCode")) {
                return Unit;
            }
            val old_countryCode = this.__v_raw.countryCode;
            this.__v_raw.countryCode = value;
            _tRS(this.__v_raw, "countryCode", old_countryCode, value);
        }
        get() = _tRG(this.__v_raw, "countryCode", this.__v_raw.countryCode, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Nullable: assigning null goes through the same guard, write and _tRS call, with null as the
     * new value and the previous string or null as the old one.
     */
    override var couponPackageId: String?
        set(value) {
            if (!this.__v_canSet("couponPackageId")) {
                return Unit;
            }
            val old_couponPackageId = this.__v_raw.couponPackageId;
            this.__v_raw.couponPackageId = value;
            _tRS(this.__v_raw, "couponPackageId", old_couponPackageId, value);
        }
        get() = _tRG(this.__v_raw, "couponPackageId", this.__v_raw.couponPackageId, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Typed Number?, so the getter can hand a null from the raw object through _tRG.
     */
    override var couponType: Number?
        set(value) {
            if (!this.__v_canSet("couponType")) {
                return Unit;
            }
            val old_couponType = this.__v_raw.couponType;
            this.__v_raw.couponType = value;
            _tRS(this.__v_raw, "couponType", old_couponType, value);
        }
        get() = _tRG(this.__v_raw, "couponType", this.__v_raw.couponType, this.__v_isReadonly, this.__v_isShallow);
    override var createTime: String
        set(value) {
            if (!this.__v_canSet("createTime")) {
                return Unit;
            }
            val old_createTime = this.__v_raw.createTime;
            this.__v_raw.createTime = value;
            _tRS(this.__v_raw, "createTime", old_createTime, value);
        }
        get() = _tRG(this.__v_raw, "createTime", this.__v_raw.createTime, this.__v_isReadonly, this.__v_isShallow);
    override var currency: String
        set(value) {
            if (!this.__v_canSet("currency")) {
                return Unit;
            }
            val old_currency = this.__v_raw.currency;
            this.__v_raw.currency = value;
            _tRS(this.__v_raw, "currency", old_currency, value);
        }
        get() = _tRG(this.__v_raw, "currency", this.__v_raw.currency, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Numeric fields such as this are stored exactly as given; the setter does no rounding, range
     * or sign check.
     */
    override var discountAmount: Number
        set(value) {
            if (!this.__v_canSet("discountAmount")) {
                return Unit;
            }
            val old_discountAmount = this.__v_raw.discountAmount;
            this.__v_raw.discountAmount = value;
            _tRS(this.__v_raw, "discountAmount", old_discountAmount, value);
        }
        get() = _tRG(this.__v_raw, "discountAmount", this.__v_raw.discountAmount, this.__v_isReadonly, this.__v_isShallow);
    override var discountType: Number
        set(value) {
            if (!this.__v_canSet("discountType")) {
                return Unit;
            }
            val old_discountType = this.__v_raw.discountType;
            this.__v_raw.discountType = value;
            _tRS(this.__v_raw, "discountType", old_discountType, value);
        }
        get() = _tRG(this.__v_raw, "discountType", this.__v_raw.discountType, this.__v_isReadonly, this.__v_isShallow);
    override var discountValue: Number
        set(value) {
            if (!this.__v_canSet("discountValue")) {
                return Unit;
            }
            val old_discountValue = this.__v_raw.discountValue;
            this.__v_raw.discountValue = value;
            _tRS(this.__v_raw, "discountValue", old_discountValue, value);
        }
        get() = _tRG(this.__v_raw, "discountValue", this.__v_raw.discountValue, this.__v_isReadonly, this.__v_isShallow);
    override var durationType: Number
        set(value) {
            if (!this.__v_canSet("durationType")) {
                return Unit;
            }
            val old_durationType = this.__v_raw.durationType;
            this.__v_raw.durationType = value;
            _tRS(this.__v_raw, "durationType", old_durationType, value);
        }
        get() = _tRG(this.__v_raw, "durationType", this.__v_raw.durationType, this.__v_isReadonly, this.__v_isShallow);
    override var durationValue: Number
        set(value) {
            if (!this.__v_canSet("durationValue")) {
                return Unit;
            }
            val old_durationValue = this.__v_raw.durationValue;
            this.__v_raw.durationValue = value;
            _tRS(this.__v_raw, "durationValue", old_durationValue, value);
        }
        get() = _tRG(this.__v_raw, "durationValue", this.__v_raw.durationValue, this.__v_isReadonly, this.__v_isShallow);
    override var expireTime: String
        set(value) {
            if (!this.__v_canSet("expireTime")) {
                return Unit;
            }
            val old_expireTime = this.__v_raw.expireTime;
            this.__v_raw.expireTime = value;
            _tRS(this.__v_raw, "expireTime", old_expireTime, value);
        }
        get() = _tRG(this.__v_raw, "expireTime", this.__v_raw.expireTime, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Even the identifier can be written through the wrapper, and __v_canSet is its only guard,
     * the same as for every other field.
     */
    override var id: Number
        set(value) {
            if (!this.__v_canSet("id")) {
                return Unit;
            }
            val old_id = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", old_id, value);
        }
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Nullable like couponPackageId; null is written and reported the same way as any other value.
     */
    override var nextRenewalDate: String?
        set(value) {
            if (!this.__v_canSet("nextRenewalDate")) {
                return Unit;
            }
            val old_nextRenewalDate = this.__v_raw.nextRenewalDate;
            this.__v_raw.nextRenewalDate = value;
            _tRS(this.__v_raw, "nextRenewalDate", old_nextRenewalDate, value);
        }
        get() = _tRG(this.__v_raw, "nextRenewalDate", this.__v_raw.nextRenewalDate, this.__v_isReadonly, this.__v_isShallow);
    override var orderNo: String
        set(value) {
            if (!this.__v_canSet("orderNo")) {
                return Unit;
            }
            val old_orderNo = this.__v_raw.orderNo;
            this.__v_raw.orderNo = value;
            _tRS(this.__v_raw, "orderNo", old_orderNo, value);
        }
        get() = _tRG(this.__v_raw, "orderNo", this.__v_raw.orderNo, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Setting this touches only raw orderStatus; no other property, such as paymentTime, changes
     * with it.
     */
    override var orderStatus: Number
        set(value) {
            if (!this.__v_canSet("orderStatus")) {
                return Unit;
            }
            val old_orderStatus = this.__v_raw.orderStatus;
            this.__v_raw.orderStatus = value;
            _tRS(this.__v_raw, "orderStatus", old_orderStatus, value);
        }
        get() = _tRG(this.__v_raw, "orderStatus", this.__v_raw.orderStatus, this.__v_isReadonly, this.__v_isShallow);
    override var originalAmount: Number
        set(value) {
            if (!this.__v_canSet("originalAmount")) {
                return Unit;
            }
            val old_originalAmount = this.__v_raw.originalAmount;
            this.__v_raw.originalAmount = value;
            _tRS(this.__v_raw, "originalAmount", old_originalAmount, value);
        }
        get() = _tRG(this.__v_raw, "originalAmount", this.__v_raw.originalAmount, this.__v_isReadonly, this.__v_isShallow);
    override var packageId: String
        set(value) {
            if (!this.__v_canSet("packageId")) {
                return Unit;
            }
            val old_packageId = this.__v_raw.packageId;
            this.__v_raw.packageId = value;
            _tRS(this.__v_raw, "packageId", old_packageId, value);
        }
        get() = _tRG(this.__v_raw, "packageId", this.__v_raw.packageId, this.__v_isReadonly, this.__v_isShallow);
    override var packagePrice: Number
        set(value) {
            if (!this.__v_canSet("packagePrice")) {
                return Unit;
            }
            val old_packagePrice = this.__v_raw.packagePrice;
            this.__v_raw.packagePrice = value;
            _tRS(this.__v_raw, "packagePrice", old_packagePrice, value);
        }
        get() = _tRG(this.__v_raw, "packagePrice", this.__v_raw.packagePrice, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Not derived from originalAmount or the discount fields here; each is set on its own and
     * reported under its own key.
     */
    override var paidAmount: Number
        set(value) {
            if (!this.__v_canSet("paidAmount")) {
                return Unit;
            }
            val old_paidAmount = this.__v_raw.paidAmount;
            this.__v_raw.paidAmount = value;
            _tRS(this.__v_raw, "paidAmount", old_paidAmount, value);
        }
        get() = _tRG(this.__v_raw, "paidAmount", this.__v_raw.paidAmount, this.__v_isReadonly, this.__v_isShallow);
    override var paymentMethod: Number
        set(value) {
            if (!this.__v_canSet("paymentMethod")) {
                return Unit;
            }
            val old_paymentMethod = this.__v_raw.paymentMethod;
            this.__v_raw.paymentMethod = value;
            _tRS(this.__v_raw, "paymentMethod", old_paymentMethod, value);
        }
        get() = _tRG(this.__v_raw, "paymentMethod", this.__v_raw.paymentMethod, this.__v_isReadonly, this.__v_isShallow);
    override var paymentTime: String
        set(value) {
            if (!this.__v_canSet("paymentTime")) {
                return Unit;
            }
            val old_paymentTime = this.__v_raw.paymentTime;
            this.__v_raw.paymentTime = value;
            _tRS(this.__v_raw, "paymentTime", old_paymentTime, value);
        }
        get() = _tRG(this.__v_raw, "paymentTime", this.__v_raw.paymentTime, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Nullable, while phoneNumber below is not; both are stored as given, with no format check.
     */
    override var phoneCode: String?
        set(value) {
            if (!this.__v_canSet("phoneCode")) {
                return Unit;
            }
            val old_phoneCode = this.__v_raw.phoneCode;
            this.__v_raw.phoneCode = value;
            _tRS(this.__v_raw, "phoneCode", old_phoneCode, value);
        }
        get() = _tRG(this.__v_raw, "phoneCode", this.__v_raw.phoneCode, this.__v_isReadonly, this.__v_isShallow);
    override var phoneNumber: String
        set(value) {
            if (!this.__v_canSet("phoneNumber")) {
                return Unit;
            }
            val old_phoneNumber = this.__v_raw.phoneNumber;
            this.__v_raw.phoneNumber = value;
            _tRS(this.__v_raw, "phoneNumber", old_phoneNumber, value);
        }
        get() = _tRG(this.__v_raw, "phoneNumber", this.__v_raw.phoneNumber, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Nullable like phoneCode, and written with no check against paymentMethod or orderStatus.
     */
    override var transactionId: String?
        set(value) {
            if (!this.__v_canSet("transactionId")) {
                return Unit;
            }
            val old_transactionId = this.__v_raw.transactionId;
            this.__v_raw.transactionId = value;
            _tRS(this.__v_raw, "transactionId", old_transactionId, value);
        }
        get() = _tRG(this.__v_raw, "transactionId", this.__v_raw.transactionId, this.__v_isReadonly, this.__v_isShallow);
    /**
     * Typed Number?; a null write is stored and reported, not skipped.
     */
    override var userCouponId: Number?
        set(value) {
            if (!this.__v_canSet("userCouponId")) {
                return Unit;
            }
            val old_userCouponId = this.__v_raw.userCouponId;
            this.__v_raw.userCouponId = value;
            _tRS(this.__v_raw, "userCouponId", old_userCouponId, value);
        }
        get() = _tRG(this.__v_raw, "userCouponId", this.__v_raw.userCouponId, this.__v_isReadonly, this.__v_isShallow);
    /**
     * The last field and the last superclass argument; a field added to OrderInfoS without an
     * override here would not pass through __v_raw, _tRG or _tRS.
     */
    override var userId: Number
        set(value) {
            if (!this.__v_canSet("userId")) {
                return Unit;
            }
            val old_userId = this.__v_raw.userId;
            this.__v_raw.userId = value;
            // As in every setter here, the _tRS call comes last, after the raw object already
            // holds the new value.
            _tRS(this.__v_raw, "userId", old_userId, value);
        }
        get() = _tRG(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow);
}
