/*
 * Routes reads and writes of page, size and type on a ProfitRequest through the wrapped raw
 * object, with each getter going through _tRG and each setter through _tRS. The inherited fields
 * filled from the raw values at construction are never used by these overrides. __v_clone shares
 * the raw request, so wrappers with different flags see the same data.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
/**
 * Reactive wrapper that tracks reads and writes on the raw request.
 */
class ProfitRequestReactiveObject(
	__v_raw: ProfitRequest,
	__v_isReadonly: Boolean,
	__v_isShallow: Boolean,
	__v_skip: Boolean
): ProfitRequest(__v_raw.page,__v_raw.size,__v_raw.type), IUTSReactive<ProfitRequest> {
	override var __v_raw: ProfitRequest;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	init{
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProfitRequestReactiveObject {
		return ProfitRequestReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}
	override var page: Number
		get() {
			return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("page")) {
				return
			}
			// The prior page is captured before assignment so _tRS gets both values; a refused
			// __v_canSet leaves the raw request unchanged.
			val from = __v_raw.page
			__v_raw.page = value
			_tRS(__v_raw, "page", from, value)
		}
	override var size: Number
		get() {
			return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("size")) {
				return
			}
			val from = __v_raw.size
			__v_raw.size = value
			_tRS(__v_raw, "size", from, value)
		}
	override var type: String
		get() {
			return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("type")) {
				return
			}
			val from = __v_raw.type
			__v_raw.type = value
			_tRS(__v_raw, "type", from, value)
		}
}
