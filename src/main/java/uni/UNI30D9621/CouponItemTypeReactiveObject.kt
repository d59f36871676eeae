/*
 * Wraps a CouponItemType so that reads and writes of its sixteen fields pass through the
 * framework's reactive hooks. Each getter hands __v_raw, the field name, the raw value and the
 * readonly and shallow flags to _tRG and returns its result. Each setter first asks __v_canSet,
 * then stores the value on __v_raw and passes old and new values to _tRS. All state the accessors
 * touch is in __v_raw, which clones share.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets __v_raw's current values only because CouponItemType requires
 * them; this class's accessors never read those inherited copies and its setters never update
 * them.
 */
internal class CouponItemTypeReactiveObject(
	override var __v_raw: CouponItemType,
	override var __v_isReadonly: Boolean,
	override var __v_isShallow: Boolean,
	override var __v_skip: Boolean,
) : CouponItemType(__v_raw.buyPrice, __v_raw.couponId, __v_raw.couponType, __v_raw.createdTime, __v_raw.discountType, __v_raw.discountValue, __v_raw.expireTime, __v_raw.id, __v_raw.minOrder, __v_raw.status, __v_raw.sum, __v_raw.usedTime, __v_raw.userId, __v_raw.translateY, __v_raw.scale, __v_raw.opacity), IUTSReactive<CouponItemType> {
	/**
	 * Makes another wrapper over the same __v_raw with new flags, so both wrappers see one shared
	 * object and a write through either shows through both.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CouponItemTypeReactiveObject {
		return CouponItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var buyPrice: Number
		get() {
			// The raw value is read here and passed in, and the caller receives what _tRG returns,
			// not the raw field itself.
			return _tRG(__v_raw, "buyPrice", __v_raw.buyPrice, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses, the setter just returns, with no write and no _tRS call.
			if (!__v_canSet("buyPrice")) {
				return
			}
			// The old value must be taken before the assignment below, since afterwards __v_raw
			// holds only the new one and _tRS needs both.
			val oldValue = __v_raw.buyPrice
			__v_raw.buyPrice = value
			// _tRS runs after the write, so anything it triggers reads the updated field on
			// __v_raw; it is called even when value equals oldValue, as nothing here compares
			// them.
			_tRS(__v_raw, "buyPrice", oldValue, value)
		}
	override var couponId: String
		get() {
			return _tRG(__v_raw, "couponId", __v_raw.couponId, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("couponId")) {
				return
			}
			val oldValue = __v_raw.couponId
			__v_raw.couponId = value
			_tRS(__v_raw, "couponId", oldValue, value)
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
	override var status: Number
		get() {
			return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("status")) {
				return
			}
			val oldValue = __v_raw.status
			__v_raw.status = value
			_tRS(__v_raw, "status", oldValue, value)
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
	 * Nullable like its raw counterpart: a null passes through _tRG, is stored by the setter, and
	 * reaches _tRS as the old or new value.
	 */
	override var usedTime: String?
		get() {
			return _tRG(__v_raw, "usedTime", __v_raw.usedTime, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("usedTime")) {
				return
			}
			val oldValue = __v_raw.usedTime
			__v_raw.usedTime = value
			_tRS(__v_raw, "usedTime", oldValue, value)
		}
	override var userId: Number?
		get() {
			return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("userId")) {
				return
			}
			val oldValue = __v_raw.userId
			__v_raw.userId = value
			_tRS(__v_raw, "userId", oldValue, value)
		}
	override var translateY: Number
		get() {
			return _tRG(__v_raw, "translateY", __v_raw.translateY, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("translateY")) {
				return
			}
			val oldValue = __v_raw.translateY
			__v_raw.translateY = value
			_tRS(__v_raw, "translateY", oldValue, value)
		}
	override var scale: Number
		get() {
			return _tRG(__v_raw, "scale", __v_raw.scale, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("scale")) {
				return
			}
			val oldValue = __v_raw.scale
			__v_raw.scale = value
			_tRS(__v_raw, "scale", oldValue, value)
		}
	/**
	 * Every property follows this pattern; a field added to CouponItemType and not overridden here
	 * would be read and written on the wrapper's own copy instead of __v_raw.
	 */
	override var opacity: Number
		get() {
			return _tRG(__v_raw, "opacity", __v_raw.opacity, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("opacity")) {
				return
			}
			val oldValue = __v_raw.opacity
			__v_raw.opacity = value
			_tRS(__v_raw, "opacity", oldValue, value)
		}
}
