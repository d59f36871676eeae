/*
 * Wraps a NumberItem so that every field read and write goes through the uni-app Vue reactivity
 * helpers, while the data itself lives in one raw object. Each getter passes the raw object, the
 * field's key string, the field's current raw value and this wrapper's readonly and shallow flags
 * to _tRG, and returns what _tRG returns. Each setter first asks __v_canSet, then stores the value
 * into the raw object, then reports the key with the old and new values to _tRS. The constructor
 * records the raw object and three flags, and __v_clone makes another wrapper over that same raw
 * object with flags the caller chooses. All wrappers of one raw object read and write that object,
 * so a change made through one is seen by the others.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The class is a NumberItem, so it can be passed wherever one is expected, and also an
 * IUTSReactive of NumberItem. The inherited NumberItem values are filled from the raw object once,
 * in the constructor. The overridden accessors below never use those values and always go to
 * __v_raw instead.
 */
class NumberItemReactiveObject : NumberItem, IUTSReactive<NumberItem> {
    /**
     * Holds the wrapped object with the real data. Every getter reads from it and every setter
     * writes to it, so it must be the instance whose changes the caller expects to see.
     */
    override var __v_raw: NumberItem;
    /**
     * Passed to _tRG on every read. The setters here do not read it directly; whether a write goes
     * ahead is left to __v_canSet.
     */
    override var `__v_isReadonly`: Boolean;
    /**
     * Passed to _tRG as the last argument on every read, next to the readonly flag.
     */
    override var `__v_isShallow`: Boolean;
    /**
     * None of the accessors in this class read this flag. The constructor stores it, and __v_clone
     * takes a fresh value from its caller instead of copying this one.
     */
    override var `__v_skip`: Boolean;
    /**
     * Builds the new wrapper from the caller's three flags, not from this wrapper's. A caller that
     * wants to change one flag must pass the other two unchanged itself.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): NumberItemReactiveObject {
        // Passes the same __v_raw instance, not a copy. The clone and this wrapper therefore share
        // one object, and a write through either shows up in reads through the other.
        return NumberItemReactiveObject(__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`);
    }
    /**
     * Every property below repeats this shape, using its own name as the key string. A property's
     * getter and setter must use the same key, and that key must match the property name;
     * otherwise reads and writes are reported under another field.
     */
    override var id: String
        get() {
            // Reads the current raw value here and hands it to _tRG along with the key and flags.
            // The getter returns whatever _tRG gives back, so the result need not be __v_raw.id
            // itself.
            return _tRG(__v_raw, "id", __v_raw.id, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            // If __v_canSet returns false for this key, the setter returns before touching
            // __v_raw. The raw value is left as it was and _tRS is not called.
            if (!`__v_canSet`("id")) {
                return;
            }
            // The old value must be captured before the assignment below. Read afterwards, it
            // would equal the new value, and _tRS would receive the same value twice.
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            // _tRS runs only after the raw object already holds the new value. It receives the raw
            // object, the key, the old value and the new value, in that order.
            _tRS(__v_raw, "id", oldValue, value);
        }
    /**
     * Follows the same steps as id. Setting businessAction from 1 to 2 stores 2 in __v_raw and
     * then calls _tRS(__v_raw, "businessAction", 1, 2).
     */
    override var businessAction: Number
        get() {
            return _tRG(__v_raw, "businessAction", __v_raw.businessAction, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("businessAction")) {
                return;
            }
            val oldValue = __v_raw.businessAction;
            __v_raw.businessAction = value;
            _tRS(__v_raw, "businessAction", oldValue, value);
        }
    override var orderNo: String
        get() {
            return _tRG(__v_raw, "orderNo", __v_raw.orderNo, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("orderNo")) {
                return;
            }
            val oldValue = __v_raw.orderNo;
            __v_raw.orderNo = value;
            _tRS(__v_raw, "orderNo", oldValue, value);
        }
    override var userId: Number
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("userId")) {
                return;
            }
            val oldValue = __v_raw.userId;
            __v_raw.userId = value;
            _tRS(__v_raw, "userId", oldValue, value);
        }
    /**
     * Nullable fields such as phoneNumber follow the same steps, and null is a valid value to read
     * or store. A change from null to "123" reaches _tRS with oldValue null and value "123".
     */
    override var phoneNumber: String?
        get() {
            return _tRG(__v_raw, "phoneNumber", __v_raw.phoneNumber, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("phoneNumber")) {
                return;
            }
            val oldValue = __v_raw.phoneNumber;
            __v_raw.phoneNumber = value;
            _tRS(__v_raw, "phoneNumber", oldValue, value);
        }
    override var countryCode: String
        get() {
            return _tRG(__v_raw, "countryCode", __v_raw.countryCode, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("countryCode")) {
                return;
            }
            val oldValue = __v_raw.countryCode;
            __v_raw.countryCode = value;
            _tRS(__v_raw, "countryCode", oldValue, value);
        }
    override var packageId: String
        get() {
            return _tRG(__v_raw, "packageId", __v_raw.packageId, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("packageId")) {
                return;
            }
            val oldValue = __v_raw.packageId;
            __v_raw.packageId = value;
            _tRS(__v_raw, "packageId", oldValue, value);
        }
    override var durationType: Number
        get() {
            return _tRG(__v_raw, "durationType", __v_raw.durationType, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("durationType")) {
                return;
            }
            val oldValue = __v_raw.durationType;
            __v_raw.durationType = value;
            _tRS(__v_raw, "durationType", oldValue, value);
        }
    override var durationValue: Number
        get() {
            return _tRG(__v_raw, "durationValue", __v_raw.durationValue, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("durationValue")) {
                return;
            }
            val oldValue = __v_raw.durationValue;
            __v_raw.durationValue = value;
            _tRS(__v_raw, "durationValue", oldValue, value);
        }
    /**
     * Worked example: with packagePrice at 100, assigning 80 makes __v_canSet("packagePrice")
     * decide first. If it allows the write, oldValue is 100, __v_raw.packagePrice becomes 80, and
     * _tRS(__v_raw, "packagePrice", 100, 80) follows.
     */
    override var packagePrice: Number
        get() {
            return _tRG(__v_raw, "packagePrice", __v_raw.packagePrice, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("packagePrice")) {
                return;
            }
            val oldValue = __v_raw.packagePrice;
            __v_raw.packagePrice = value;
            _tRS(__v_raw, "packagePrice", oldValue, value);
        }
    override var autoRenewPrice: Number
        get() {
            return _tRG(__v_raw, "autoRenewPrice", __v_raw.autoRenewPrice, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("autoRenewPrice")) {
                return;
            }
            val oldValue = __v_raw.autoRenewPrice;
            __v_raw.autoRenewPrice = value;
            _tRS(__v_raw, "autoRenewPrice", oldValue, value);
        }
    override var discountType: Number
        get() {
            return _tRG(__v_raw, "discountType", __v_raw.discountType, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("discountType")) {
                return;
            }
            val oldValue = __v_raw.discountType;
            __v_raw.discountType = value;
            _tRS(__v_raw, "discountType", oldValue, value);
        }
    override var discountValue: Number
        get() {
            return _tRG(__v_raw, "discountValue", __v_raw.discountValue, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("discountValue")) {
                return;
            }
            val oldValue = __v_raw.discountValue;
            __v_raw.discountValue = value;
            _tRS(__v_raw, "discountValue", oldValue, value);
        }
    override var discountAmount: Number
        get() {
            return _tRG(__v_raw, "discountAmount", __v_raw.discountAmount, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("discountAmount")) {
                return;
            }
            val oldValue = __v_raw.discountAmount;
            __v_raw.discountAmount = value;
            _tRS(__v_raw, "discountAmount", oldValue, value);
        }
    override var paymentMethod: Number
        get() {
            return _tRG(__v_raw, "paymentMethod", __v_raw.paymentMethod, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("paymentMethod")) {
                return;
            }
            val oldValue = __v_raw.paymentMethod;
            __v_raw.paymentMethod = value;
            _tRS(__v_raw, "paymentMethod", oldValue, value);
        }
    override var originalAmount: Number
        get() {
            return _tRG(__v_raw, "originalAmount", __v_raw.originalAmount, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("originalAmount")) {
                return;
            }
            val oldValue = __v_raw.originalAmount;
            __v_raw.originalAmount = value;
            _tRS(__v_raw, "originalAmount", oldValue, value);
        }
    /**
     * The setter does not compare old and new before notifying. Assigning paidAmount the value it
     * already holds still writes it and still calls _tRS, with equal old and new values.
     */
    override var paidAmount: Number
        get() {
            return _tRG(__v_raw, "paidAmount", __v_raw.paidAmount, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("paidAmount")) {
                return;
            }
            val oldValue = __v_raw.paidAmount;
            __v_raw.paidAmount = value;
            _tRS(__v_raw, "paidAmount", oldValue, value);
        }
    override var currency: String
        get() {
            return _tRG(__v_raw, "currency", __v_raw.currency, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("currency")) {
                return;
            }
            val oldValue = __v_raw.currency;
            __v_raw.currency = value;
            _tRS(__v_raw, "currency", oldValue, value);
        }
    override var orderStatus: Number
        get() {
            return _tRG(__v_raw, "orderStatus", __v_raw.orderStatus, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("orderStatus")) {
                return;
            }
            val oldValue = __v_raw.orderStatus;
            __v_raw.orderStatus = value;
            _tRS(__v_raw, "orderStatus", oldValue, value);
        }
    override var autoRenew: Number
        get() {
            return _tRG(__v_raw, "autoRenew", __v_raw.autoRenew, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("autoRenew")) {
                return;
            }
            val oldValue = __v_raw.autoRenew;
            __v_raw.autoRenew = value;
            _tRS(__v_raw, "autoRenew", oldValue, value);
        }
    /**
     * Date and time fields are kept as strings. They pass through unchanged, with no parsing or
     * validation in this class.
     */
    override var nextRenewalDate: String?
        get() {
            return _tRG(__v_raw, "nextRenewalDate", __v_raw.nextRenewalDate, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("nextRenewalDate")) {
                return;
            }
            val oldValue = __v_raw.nextRenewalDate;
            __v_raw.nextRenewalDate = value;
            _tRS(__v_raw, "nextRenewalDate", oldValue, value);
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("createTime")) {
                return;
            }
            val oldValue = __v_raw.createTime;
            __v_raw.createTime = value;
            _tRS(__v_raw, "createTime", oldValue, value);
        }
    override var expireTime: String?
        get() {
            return _tRG(__v_raw, "expireTime", __v_raw.expireTime, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("expireTime")) {
                return;
            }
            val oldValue = __v_raw.expireTime;
            __v_raw.expireTime = value;
            _tRS(__v_raw, "expireTime", oldValue, value);
        }
    override var paymentTime: String?
        get() {
            return _tRG(__v_raw, "paymentTime", __v_raw.paymentTime, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("paymentTime")) {
                return;
            }
            val oldValue = __v_raw.paymentTime;
            __v_raw.paymentTime = value;
            _tRS(__v_raw, "paymentTime", oldValue, value);
        }
    override var phoneCode: String?
        get() {
            return _tRG(__v_raw, "phoneCode", __v_raw.phoneCode, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("phoneCode")) {
                return;
            }
            val oldValue = __v_raw.phoneCode;
            __v_raw.phoneCode = value;
            _tRS(__v_raw, "phoneCode", oldValue, value);
        }
    /**
     * A nullable Number, so clearing couponType to null is stored and reported like any other
     * value.
     */
    override var couponType: Number?
        get() {
            return _tRG(__v_raw, "couponType", __v_raw.couponType, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("couponType")) {
                return;
            }
            val oldValue = __v_raw.couponType;
            __v_raw.couponType = value;
            _tRS(__v_raw, "couponType", oldValue, value);
        }
    override var couponPackageId: String?
        get() {
            return _tRG(__v_raw, "couponPackageId", __v_raw.couponPackageId, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("couponPackageId")) {
                return;
            }
            val oldValue = __v_raw.couponPackageId;
            __v_raw.couponPackageId = value;
            _tRS(__v_raw, "couponPackageId", oldValue, value);
        }
    override var transactionId: String?
        get() {
            return _tRG(__v_raw, "transactionId", __v_raw.transactionId, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("transactionId")) {
                return;
            }
            val oldValue = __v_raw.transactionId;
            __v_raw.transactionId = value;
            _tRS(__v_raw, "transactionId", oldValue, value);
        }
    /**
     * Same shape as couponType: a nullable Number that is read through _tRG and written through
     * __v_canSet, assignment and _tRS.
     */
    override var userCouponId: Number?
        get() {
            return _tRG(__v_raw, "userCouponId", __v_raw.userCouponId, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("userCouponId")) {
                return;
            }
            val oldValue = __v_raw.userCouponId;
            __v_raw.userCouponId = value;
            _tRS(__v_raw, "userCouponId", oldValue, value);
        }
    override var latestRenewalTime: String?
        get() {
            return _tRG(__v_raw, "latestRenewalTime", __v_raw.latestRenewalTime, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("latestRenewalTime")) {
                return;
            }
            val oldValue = __v_raw.latestRenewalTime;
            __v_raw.latestRenewalTime = value;
            _tRS(__v_raw, "latestRenewalTime", oldValue, value);
        }
    /**
     * This is the last wrapped field. A field added to NumberItem needs an override here written
     * in the same shape, and a matching argument in the constructor's super call.
     */
    override var refundTime: String?
        get() {
            return _tRG(__v_raw, "refundTime", __v_raw.refundTime, `__v_isReadonly`, `__v_isShallow`);
        }
        set(value) {
            if (!`__v_canSet`("refundTime")) {
                return;
            }
            val oldValue = __v_raw.refundTime;
            __v_raw.refundTime = value;
            _tRS(__v_raw, "refundTime", oldValue, value);
        }
    /**
     * The super call takes its arguments from __v_raw in NumberItem's constructor parameter order,
     * so that order must match exactly. The values are read once, at this point, and the inherited
     * copies do not follow later writes to __v_raw.
     */
    constructor(__v_raw: NumberItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.businessAction, __v_raw.orderNo, __v_raw.userId, __v_raw.phoneNumber, __v_raw.countryCode, __v_raw.packageId, __v_raw.durationType, __v_raw.durationValue, __v_raw.packagePrice, __v_raw.autoRenewPrice, __v_raw.discountType, __v_raw.discountValue, __v_raw.discountAmount, __v_raw.paymentMethod, __v_raw.originalAmount, __v_raw.paidAmount, __v_raw.currency, __v_raw.orderStatus, __v_raw.autoRenew, __v_raw.nextRenewalDate, __v_raw.createTime, __v_raw.expireTime, __v_raw.paymentTime, __v_raw.phoneCode, __v_raw.couponType, __v_raw.couponPackageId, __v_raw.transactionId, __v_raw.userCouponId, __v_raw.latestRenewalTime, __v_raw.refundTime) {
        // The accessors all depend on this field. It is assigned only after the super call
        // completes, so __v_raw is not yet set while the superclass constructor runs.
        this.__v_raw = __v_raw;
        this.`__v_isReadonly` = `__v_isReadonly`;
        this.`__v_isShallow` = `__v_isShallow`;
        // None of these four assignments reads another field, so their order does not matter. All
        // four must be set before the wrapper is used, because the accessors and __v_clone read
        // them.
        this.`__v_skip` = `__v_skip`;
    }
}
