/*
 * Wraps a TokenReapones so each read of address or type goes through _tRG with the readonly and
 * shallow flags. Each permitted write updates __v_raw and then reports the old and new value to
 * _tRS. The superclass fields are seeded from the raw values, but the overridden accessors always
 * use __v_raw instead.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TokenReaponesReactiveObject(__v_raw: TokenReapones, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TokenReapones(__v_raw.address, __v_raw.type), IUTSReactive<TokenReapones> {
	override var __v_raw: TokenReapones = __v_raw
	override var __v_isReadonly: Boolean = __v_isReadonly
	override var __v_isShallow: Boolean = __v_isShallow
	override var __v_skip: Boolean = __v_skip
	/**
	 * The clone reuses the same raw object, so writes made through either wrapper are seen by
	 * both.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TokenReaponesReactiveObject {
		return TokenReaponesReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var address: String
		get() {
			return _tRG(__v_raw, "address", this.__v_raw.address, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// A refused write returns without changing the raw value or calling _tRS.
			if (!this.__v_canSet("address")) {
				return
			}
			val oldValue = this.__v_raw.address
			this.__v_raw.address = value
			_tRS(__v_raw, "address", oldValue, value)
		}
	override var type: Number
		get() {
			return _tRG(__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("type")) {
				return
			}
			val oldValue = this.__v_raw.type
			this.__v_raw.type = value
			_tRS(__v_raw, "type", oldValue, value)
		}
}
