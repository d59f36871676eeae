/*
 * Wraps one accountDetailsItem as an IUTSReactive view, so that every property read and write goes
 * through the runtime's reactive helpers. Each of the twenty overridden properties follows the
 * same pattern. Its getter passes the raw object, the property name, the current raw value and the
 * readonly and shallow flags to _tRG, and returns whatever _tRG returns. Its setter first asks
 * __v_canSet, then stores the value on __v_raw and reports the old and new values to _tRS. __v_raw
 * is the only data the wrapper uses, so wrappers cloned from one instance all see the same fields.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass receives the raw item's twenty field values at construction. Because every
 * property is overridden to read and write __v_raw, those inherited values are not what callers
 * get through the properties. A later change made directly on __v_raw shows through this wrapper
 * at once.
 */
class accountDetailsItemReactiveObject(public override var __v_raw: accountDetailsItem, public override var __v_isReadonly: Boolean, public override var __v_isShallow: Boolean, public override var __v_skip: Boolean): accountDetailsItem(__v_raw.action, __v_raw.changeBefore, __v_raw.changeAfter, __v_raw.changeMoney, __v_raw.channel, __v_raw.createTime, __v_raw.id, __v_raw.note, __v_raw.targetId, __v_raw.userId, __v_raw.walletType, __v_raw.chainType, __v_raw.transType, __v_raw.coinType, __v_raw.fromAddress, __v_raw.toAddress, __v_raw.hash, __v_raw.amount, __v_raw.fee, __v_raw.status), IUTSReactive<accountDetailsItem> {
    /**
     * Builds a fresh wrapper over the same __v_raw with the given flags. A readonly clone and the
     * writable original therefore stay in step, because neither keeps its own copy of the fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): accountDetailsItemReactiveObject {
        return accountDetailsItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var action: Number
        get() {
            // The raw value is read here and passed in along with the key "action" and both flags.
            // The caller receives whatever _tRG returns, so any tracking or wrapping of the value
            // depends on that helper, not on this getter.
            return _tRG(__v_raw, "action", __v_raw.action, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently. Nothing is
            // thrown, __v_raw is left unchanged and _tRS is not called, so the caller cannot tell
            // from the setter that the write was ignored.
            if (!this.__v_canSet("action")) {
                return
            }
            // The old value must be captured before the assignment below. If it were read
            // afterwards it would equal the new value, and _tRS would receive the same value
            // twice.
            val oldValue = this.__v_raw.action
            this.__v_raw.action = value
            // _tRS runs only after __v_raw already holds the new value, so anything it triggers
            // reads the updated field.
            _tRS(__v_raw, "action", oldValue, value)
        }
    override var changeBefore: Number
        get() {
            return _tRG(__v_raw, "changeBefore", __v_raw.changeBefore, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("changeBefore")) {
                return
            }
            val oldValue = this.__v_raw.changeBefore
            this.__v_raw.changeBefore = value
            _tRS(__v_raw, "changeBefore", oldValue, value)
        }
    override var changeAfter: Number
        get() {
            return _tRG(__v_raw, "changeAfter", __v_raw.changeAfter, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("changeAfter")) {
                return
            }
            val oldValue = this.__v_raw.changeAfter
            this.__v_raw.changeAfter = value
            _tRS(__v_raw, "changeAfter", oldValue, value)
        }
    override var changeMoney: Number
        get() {
            return _tRG(__v_raw, "changeMoney", __v_raw.changeMoney, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("changeMoney")) {
                return
            }
            val oldValue = this.__v_raw.changeMoney
            this.__v_raw.changeMoney = value
            _tRS(__v_raw, "changeMoney", oldValue, value)
        }
    override var channel: String
        get() {
            return _tRG(__v_raw, "channel", __v_raw.channel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("channel")) {
                return
            }
            val oldValue = this.__v_raw.channel
            this.__v_raw.channel = value
            _tRS(__v_raw, "channel", oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createTime")) {
                return
            }
            val oldValue = this.__v_raw.createTime
            this.__v_raw.createTime = value
            _tRS(__v_raw, "createTime", oldValue, value)
        }
    /**
     * id is a Number here, unlike cancelOrder.id, which is a String.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var note: String
        get() {
            return _tRG(__v_raw, "note", __v_raw.note, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("note")) {
                return
            }
            val oldValue = this.__v_raw.note
            this.__v_raw.note = value
            _tRS(__v_raw, "note", oldValue, value)
        }
    override var targetId: Number
        get() {
            return _tRG(__v_raw, "targetId", __v_raw.targetId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("targetId")) {
                return
            }
            val oldValue = this.__v_raw.targetId
            this.__v_raw.targetId = value
            _tRS(__v_raw, "targetId", oldValue, value)
        }
    override var userId: Number
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userId")) {
                return
            }
            val oldValue = this.__v_raw.userId
            this.__v_raw.userId = value
            _tRS(__v_raw, "userId", oldValue, value)
        }
    override var walletType: String
        get() {
            return _tRG(__v_raw, "walletType", __v_raw.walletType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("walletType")) {
                return
            }
            val oldValue = this.__v_raw.walletType
            this.__v_raw.walletType = value
            _tRS(__v_raw, "walletType", oldValue, value)
        }
    /**
     * From chainType onward the fields are nullable. The setter accepts null like any other value,
     * and a null old value is passed to _tRS as it is; the only check before the write is
     * __v_canSet, not a null check.
     */
    override var chainType: Number?
        get() {
            return _tRG(__v_raw, "chainType", __v_raw.chainType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("chainType")) {
                return
            }
            val oldValue = this.__v_raw.chainType
            this.__v_raw.chainType = value
            _tRS(__v_raw, "chainType", oldValue, value)
        }
    override var transType: Number?
        get() {
            return _tRG(__v_raw, "transType", __v_raw.transType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("transType")) {
                return
            }
            val oldValue = this.__v_raw.transType
            this.__v_raw.transType = value
            _tRS(__v_raw, "transType", oldValue, value)
        }
    override var coinType: String?
        get() {
            return _tRG(__v_raw, "coinType", __v_raw.coinType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("coinType")) {
                return
            }
            val oldValue = this.__v_raw.coinType
            this.__v_raw.coinType = value
            _tRS(__v_raw, "coinType", oldValue, value)
        }
    override var fromAddress: String?
        get() {
            return _tRG(__v_raw, "fromAddress", __v_raw.fromAddress, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fromAddress")) {
                return
            }
            val oldValue = this.__v_raw.fromAddress
            this.__v_raw.fromAddress = value
            _tRS(__v_raw, "fromAddress", oldValue, value)
        }
    override var toAddress: String?
        get() {
            return _tRG(__v_raw, "toAddress", __v_raw.toAddress, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("toAddress")) {
                return
            }
            val oldValue = this.__v_raw.toAddress
            this.__v_raw.toAddress = value
            _tRS(__v_raw, "toAddress", oldValue, value)
        }
    override var hash: String?
        get() {
            return _tRG(__v_raw, "hash", __v_raw.hash, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("hash")) {
                return
            }
            val oldValue = this.__v_raw.hash
            this.__v_raw.hash = value
            _tRS(__v_raw, "hash", oldValue, value)
        }
    override var amount: Number?
        get() {
            return _tRG(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("amount")) {
                return
            }
            val oldValue = this.__v_raw.amount
            this.__v_raw.amount = value
            _tRS(__v_raw, "amount", oldValue, value)
        }
    override var fee: Number?
        get() {
            return _tRG(__v_raw, "fee", __v_raw.fee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fee")) {
                return
            }
            val oldValue = this.__v_raw.fee
            this.__v_raw.fee = value
            _tRS(__v_raw, "fee", oldValue, value)
        }
    override var status: Number?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            // Like every setter in this class, this one follows a fixed order: check __v_canSet,
            // capture the old value, write __v_raw, then call _tRS. Any property added to this
            // wrapper needs the same order.
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
}
