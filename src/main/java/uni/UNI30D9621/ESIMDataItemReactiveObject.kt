/*
 * Wraps an ESIMDataItem so that its four properties are read and written through the wrapped
 * instance, not through this object's own storage. Reads pass the raw item, key, current value and
 * the readonly and shallow flags to _tRG. Writes first check __v_canSet, then store into the raw
 * item and report old and new values to _tRS. Clones share the same raw item.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ESIMDataItemReactiveObject : ESIMDataItem, IUTSReactive<ESIMDataItem> {
	override var __v_raw: ESIMDataItem;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;

	/**
	 * Raw values go positionally to the ESIMDataItem constructor only to build the superclass; the
	 * overriding accessors below never touch those inherited fields, so later reads still follow
	 * __v_raw.
	 */
	constructor(__v_raw: ESIMDataItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.countryZhCn, __v_raw.twoWordsCode, __v_raw.categoryId, __v_raw.isSupportNumber) {
		this.__v_raw = __v_raw;
		this.__v_isReadonly = __v_isReadonly;
		this.__v_isShallow = __v_isShallow;
		this.__v_skip = __v_skip;
	}

	/**
	 * The new wrapper shares this raw item, so only the flags differ.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ESIMDataItemReactiveObject {
		return ESIMDataItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}

	override var countryZhCn: String
		get() {
			return _tRG(__v_raw, "countryZhCn" /* keyof ESIMDataItem */, __v_raw.countryZhCn, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("countryZhCn" /* keyof ESIMDataItem */)) {
				return;
			}
			val oldValue = __v_raw.countryZhCn;
			__v_raw.countryZhCn = value;
			_tRS(__v_raw, "countryZhCn" /* keyof ESIMDataItem */, oldValue, value);
		}

	override var twoWordsCode: String
		get() {
			return _tRG(__v_raw, "twoWordsCode" /* keyof ESIMDataItem */, __v_raw.twoWordsCode, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("twoWordsCode" /* keyof ESIMDataItem */)) {
				return;
			}
			val oldValue = __v_raw.twoWordsCode;
			__v_raw.twoWordsCode = value;
			_tRS(__v_raw, "twoWordsCode" /* keyof ESIMDataItem */, oldValue, value);
		}

	override var categoryId: String
		get() {
			return _tRG(__v_raw, "categoryId" /* keyof ESIMDataItem */, __v_raw.categoryId, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("categoryId" /* keyof ESIMDataItem */)) {
				return;
			}
			val oldValue = __v_raw.categoryId;
			__v_raw.categoryId = value;
			_tRS(__v_raw, "categoryId" /* keyof ESIMDataItem */, oldValue, value);
		}

	/**
	 * The only nullable property: the setter stores null and the getter passes it to _tRG like any
	 * other value, because nothing here checks for it.
	 */
	override var isSupportNumber: String?
		get() {
			return _tRG(__v_raw, "isSupportNumber" /* keyof ESIMDataItem */, __v_raw.isSupportNumber, __v_isReadonly, __v_isShallow);
		}
		set(value) {
			if (!__v_canSet("isSupportNumber" /* keyof ESIMDataItem */)) {
				return;
			}
			val oldValue = __v_raw.isSupportNumber;
			__v_raw.isSupportNumber = value;
			_tRS(__v_raw, "isSupportNumber" /* keyof ESIMDataItem */, oldValue, value);
		}
}
