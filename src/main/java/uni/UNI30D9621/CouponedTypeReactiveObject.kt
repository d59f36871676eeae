/*
 * Wraps a CouponedType so that all twelve of its properties are read and written through the
 * wrapped instance, not through this object's own fields. Each getter passes the raw instance, the
 * key, the current raw value and the readonly and shallow flags to _tRG and returns its result.
 * Each setter asks __v_canSet first and otherwise writes the raw instance before reporting old and
 * new values to _tRS.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CouponedTypeReactiveObject : CouponedType, IUTSReactive<CouponedType> {
	/**
	 * The wrapped CouponedType; clones keep pointing at it, so a change made through one wrapper
	 * shows in all wrappers over the same raw object.
	 */
	override var __v_raw: CouponedType;
	/**
	 * Handed to _tRG on every read together with __v_isShallow; __v_skip is only stored here and
	 * copied by __v_clone.
	 */
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;

	/**
	 * Arguments follow the CouponedType constructor order and copy raw values only to build the
	 * superclass; every property is overridden with custom accessors, so those inherited fields
	 * are never read again here.
	 */
	constructor(__v_raw: CouponedType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.buyPrice, __v_raw.couponType, __v_raw.createdTime, __v_raw.discountType, __v_raw.discountValue, __v_raw.expireTime, __v_raw.id, __v_raw.minOrder, __v_raw.sum, __v_raw.translateY, __v_raw.scale, __v_raw.opacity) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}

	/**
	 * Builds a new wrapper around the same __v_raw, not a copy of it, so only the three flags
	 * differ between the two views.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CouponedTypeReactiveObject {
		return CouponedTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}

	override var buyPrice: Number
		get() {
			// Callers receive whatever _tRG returns, not the raw value read here.
			return _tRG(__v_raw, "buyPrice" /* keyof CouponedType */, __v_raw.buyPrice, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("buyPrice" /* keyof CouponedType */)) {
				return;
			}
			// Example: raw buyPrice is 10 and 12 is assigned, so oldValue is 10, raw becomes 12
			// and _tRS receives the key with 10 and 12; if __v_canSet refuses, raw stays 10 and
			// _tRS never runs.
			val oldValue = __v_raw.buyPrice;
			__v_raw.buyPrice = value;
			// _tRS is called only after the raw field holds the new value, and oldValue has to be
			// read before the write or it would equal value.
			_tRS(__v_raw, "buyPrice" /* keyof CouponedType */, oldValue, value);
		}

	override var couponType: Number
		get() {
			return _tRG(__v_raw, "couponType" /* keyof CouponedType */, __v_raw.couponType, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("couponType" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.couponType;
			__v_raw.couponType = value;
			_tRS(__v_raw, "couponType" /* keyof CouponedType */, oldValue, value);
		}

	override var createdTime: String
		get() {
			return _tRG(__v_raw, "createdTime" /* keyof CouponedType */, __v_raw.createdTime, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("createdTime" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.createdTime;
			__v_raw.createdTime = value;
			_tRS(__v_raw, "createdTime" /* keyof CouponedType */, oldValue, value);
		}

	override var discountType: Number
		get() {
			return _tRG(__v_raw, "discountType" /* keyof CouponedType */, __v_raw.discountType, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("discountType" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.discountType;
			__v_raw.discountType = value;
			_tRS(__v_raw, "discountType" /* keyof CouponedType */, oldValue, value);
		}

	override var discountValue: Number
		get() {
			return _tRG(__v_raw, "discountValue" /* keyof CouponedType */, __v_raw.discountValue, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("discountValue" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.discountValue;
			__v_raw.discountValue = value;
			_tRS(__v_raw, "discountValue" /* keyof CouponedType */, oldValue, value);
		}

	override var expireTime: String
		get() {
			return _tRG(__v_raw, "expireTime" /* keyof CouponedType */, __v_raw.expireTime, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("expireTime" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.expireTime;
			__v_raw.expireTime = value;
			_tRS(__v_raw, "expireTime" /* keyof CouponedType */, oldValue, value);
		}

	/**
	 * Nothing here checks for an empty or duplicate id; any string reaches the raw object once
	 * __v_canSet allows it.
	 */
	override var id: String
		get() {
			return _tRG(__v_raw, "id" /* keyof CouponedType */, __v_raw.id, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("id" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.id;
			__v_raw.id = value;
			_tRS(__v_raw, "id" /* keyof CouponedType */, oldValue, value);
		}

	override var minOrder: Number
		get() {
			return _tRG(__v_raw, "minOrder" /* keyof CouponedType */, __v_raw.minOrder, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("minOrder" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.minOrder;
			__v_raw.minOrder = value;
			_tRS(__v_raw, "minOrder" /* keyof CouponedType */, oldValue, value);
		}

	override var sum: Number
		get() {
			return _tRG(__v_raw, "sum" /* keyof CouponedType */, __v_raw.sum, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("sum" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.sum;
			__v_raw.sum = value;
			_tRS(__v_raw, "sum" /* keyof CouponedType */, oldValue, value);
		}

	override var translateY: Number
		get() {
			return _tRG(__v_raw, "translateY" /* keyof CouponedType */, __v_raw.translateY, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("translateY" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.translateY;
			__v_raw.translateY = value;
			_tRS(__v_raw, "translateY" /* keyof CouponedType */, oldValue, value);
		}

	override var scale: Number
		get() {
			return _tRG(__v_raw, "scale" /* keyof CouponedType */, __v_raw.scale, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("scale" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.scale;
			__v_raw.scale = value;
			_tRS(__v_raw, "scale" /* keyof CouponedType */, oldValue, value);
		}

	/**
	 * Each accessor uses the same key literal for __v_canSet, _tRG and _tRS, so renaming a
	 * CouponedType property means changing all three and the constructor argument list.
	 */
	override var opacity: Number
		get() {
			return _tRG(__v_raw, "opacity" /* keyof CouponedType */, __v_raw.opacity, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("opacity" /* keyof CouponedType */)) {
				return;
			}
			val oldValue = __v_raw.opacity;
			__v_raw.opacity = value;
			_tRS(__v_raw, "opacity" /* keyof CouponedType */, oldValue, value);
		}
}
