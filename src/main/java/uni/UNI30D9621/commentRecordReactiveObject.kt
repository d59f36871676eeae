/*
 * Wraps a commentRecord in an object of the same type, but its ten properties all forward to the
 * wrapped raw record instead of to the wrapper's own inherited fields. Each getter passes the raw
 * value, the key name and the readonly and shallow flags to _tRG, and returns what _tRG gives
 * back. Each setter first asks __v_canSet, then writes the raw record, then hands the old and new
 * values to _tRS. The flags set at construction govern every later access, and clones share one
 * raw record.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass arguments copy the raw record's ten values, yet every property below is
 * overridden to use __v_raw, so the accessors never read or write those copies.
 */
class commentRecordReactiveObject(
    __v_raw: commentRecord,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): commentRecord(__v_raw.buyPrice, __v_raw.couponNum, __v_raw.couponType, __v_raw.createdTime, __v_raw.discountType, __v_raw.discountValue, __v_raw.expireTime, __v_raw.id, __v_raw.minOrder, __v_raw.sum), IUTSReactive<commentRecord> {
    /**
     * This is the record that all accessors read from and write to. Every clone shares it, so a
     * write through one wrapper shows in the others.
     */
    override var __v_raw: commentRecord;
    /**
     * Passed to _tRG on every read; only the constructor or __v_clone sets it.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * These three conversions delegate to the interface's default implementations and pass this
     * wrapper rather than the raw record.
     */
    override fun toJSON(): Any {
        return IUTSReactive.DefaultImpls.toJSON<commentRecord>(this)
    }
    override fun toLog(): Any {
        return IUTSReactive.DefaultImpls.toLog<commentRecord>(this)
    }
    override fun toLogV2Simple(): Any {
        return IUTSReactive.DefaultImpls.toLogV2Simple<commentRecord>(this)
    }
    /**
     * Builds a new wrapper over the same raw record, not over this wrapper, so wrappers never
     * nest; only the three flags change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): commentRecordReactiveObject {
        return commentRecordReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var buyPrice: Number
        get() {
            return _tRG(__v_raw, "buyPrice", __v_raw.buyPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without an error, and neither
            // the raw record nor _tRS sees it.
            if (!__v_canSet("buyPrice")) {
                return
            }
            // Captured before the write, because afterwards __v_raw.buyPrice already holds value
            // and the previous value would be lost for _tRS.
            val oldValue = __v_raw.buyPrice
            __v_raw.buyPrice = value
            // Runs only after the raw record has changed: with oldValue 10 and value 12, the
            // record already reads 12 here.
            _tRS(__v_raw, "buyPrice", oldValue, value)
        }
    override var couponNum: Number
        get() {
            return _tRG(__v_raw, "couponNum", __v_raw.couponNum, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("couponNum")) {
                return
            }
            val oldValue = __v_raw.couponNum
            __v_raw.couponNum = value
            _tRS(__v_raw, "couponNum", oldValue, value)
        }
    override var couponType: Number
        get() {
            return _tRG(__v_raw, "couponType", __v_raw.couponType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("couponType")) {
                return
            }
            val oldValue = __v_raw.couponType
            __v_raw.couponType = value
            _tRS(__v_raw, "couponType", oldValue, value)
        }
    /**
     * String properties such as createdTime take the same get and set path as the Number ones;
     * only the type differs.
     */
    override var createdTime: String
        get() {
            return _tRG(__v_raw, "createdTime", __v_raw.createdTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdTime")) {
                return
            }
            val oldValue = __v_raw.createdTime
            __v_raw.createdTime = value
            _tRS(__v_raw, "createdTime", oldValue, value)
        }
    override var discountType: Number
        get() {
            return _tRG(__v_raw, "discountType", __v_raw.discountType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discountType")) {
                return
            }
            val oldValue = __v_raw.discountType
            __v_raw.discountType = value
            _tRS(__v_raw, "discountType", oldValue, value)
        }
    override var discountValue: Number
        get() {
            return _tRG(__v_raw, "discountValue", __v_raw.discountValue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discountValue")) {
                return
            }
            val oldValue = __v_raw.discountValue
            __v_raw.discountValue = value
            _tRS(__v_raw, "discountValue", oldValue, value)
        }
    override var expireTime: String
        get() {
            return _tRG(__v_raw, "expireTime", __v_raw.expireTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("expireTime")) {
                return
            }
            val oldValue = __v_raw.expireTime
            __v_raw.expireTime = value
            _tRS(__v_raw, "expireTime", oldValue, value)
        }
    /**
     * id is as writable as the other properties here, and nothing in this class treats it as
     * special.
     */
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var minOrder: Number
        get() {
            return _tRG(__v_raw, "minOrder", __v_raw.minOrder, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("minOrder")) {
                return
            }
            val oldValue = __v_raw.minOrder
            __v_raw.minOrder = value
            _tRS(__v_raw, "minOrder", oldValue, value)
        }
    override var sum: Number
        get() {
            return _tRG(__v_raw, "sum", __v_raw.sum, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sum")) {
                return
            }
            val oldValue = __v_raw.sum
            __v_raw.sum = value
            _tRS(__v_raw, "sum", oldValue, value)
        }
    /**
     * Runs after the superclass constructor, so the four backing fields are set only once the
     * commentRecord part has been built from the copied values.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
