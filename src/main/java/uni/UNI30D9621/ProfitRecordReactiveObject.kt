/*
 * Wraps a ProfitRecord so that every property read and write goes to the wrapped raw record
 * instead of the wrapper's own inherited fields. Each getter passes the raw object, the property
 * name, the current raw value and the readonly and shallow flags to _tRG and returns its result.
 * Each setter checks __v_canSet, stores the value on the raw record, then passes the name, old
 * value and new value to _tRS. Several wrappers over one raw record share its state.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
/**
 * Reactive wrapper that tracks reads and writes on the raw record.
 */
class ProfitRecordReactiveObject(
	__v_raw: ProfitRecord,
	__v_isReadonly: Boolean,
	__v_isShallow: Boolean,
	__v_skip: Boolean
): ProfitRecord(__v_raw.createTime,__v_raw.profit,__v_raw.durationType,__v_raw.email,__v_raw.orderAmount,__v_raw.state,__v_raw.userLevel), IUTSReactive<ProfitRecord> {
	/**
	 * The superclass constructor is given copies of the raw values, but the overriding accessors
	 * below never read those inherited fields, so they keep their construction-time values.
	 */
	override var __v_raw: ProfitRecord;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	init{
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Builds a new wrapper over the same raw record with other flags, so a write through either
	 * wrapper is seen by both.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProfitRecordReactiveObject {
		return ProfitRecordReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var createTime: String
		get() {
			return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses the key, the assignment is dropped without error and the raw
			// record keeps its old value.
			if (!__v_canSet("createTime")) {
				return
			}
			// The old value is read before the write so that _tRS receives both the previous and
			// the new value.
			val from = __v_raw.createTime
			__v_raw.createTime = value
			_tRS(__v_raw, "createTime", from, value)
		}
	override var profit: Number
		get() {
			return _tRG(__v_raw, "profit", __v_raw.profit, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("profit")) {
				return
			}
			val from = __v_raw.profit
			__v_raw.profit = value
			_tRS(__v_raw, "profit", from, value)
		}
	override var durationType: Number?
		get() {
			return _tRG(__v_raw, "durationType", __v_raw.durationType, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("durationType")) {
				return
			}
			val from = __v_raw.durationType
			__v_raw.durationType = value
			_tRS(__v_raw, "durationType", from, value)
		}
	override var email: String?
		get() {
			return _tRG(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("email")) {
				return
			}
			val from = __v_raw.email
			__v_raw.email = value
			_tRS(__v_raw, "email", from, value)
		}
	override var orderAmount: Number?
		get() {
			return _tRG(__v_raw, "orderAmount", __v_raw.orderAmount, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("orderAmount")) {
				return
			}
			val from = __v_raw.orderAmount
			__v_raw.orderAmount = value
			_tRS(__v_raw, "orderAmount", from, value)
		}
	override var state: String?
		get() {
			return _tRG(__v_raw, "state", __v_raw.state, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("state")) {
				return
			}
			val from = __v_raw.state
			__v_raw.state = value
			_tRS(__v_raw, "state", from, value)
		}
	override var userLevel: Number?
		get() {
			return _tRG(__v_raw, "userLevel", __v_raw.userLevel, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("userLevel")) {
				return
			}
			val from = __v_raw.userLevel
			__v_raw.userLevel = value
			_tRS(__v_raw, "userLevel", from, value)
		}
}
