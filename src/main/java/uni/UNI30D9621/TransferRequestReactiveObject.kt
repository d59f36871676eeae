/*
 * Wraps a TransferRequest so that amount and type are always read from and written to __v_raw
 * rather than the superclass fields copied at construction. Reads pass through _tRG with the
 * readonly and shallow flags. Writes first ask __v_canSet, then store the new value and hand the
 * old and new values to _tRS.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TransferRequestReactiveObject(__v_raw: TransferRequest, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TransferRequest(__v_raw.amount, __v_raw.type), IUTSReactive<TransferRequest> {
	override var __v_raw: TransferRequest = __v_raw
	override var __v_isReadonly: Boolean = __v_isReadonly
	override var __v_isShallow: Boolean = __v_isShallow
	override var __v_skip: Boolean = __v_skip
	/**
	 * The clone keeps the same __v_raw, so only the flags differ between the two wrappers.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TransferRequestReactiveObject {
		return TransferRequestReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var amount: String
		get() {
			return _tRG(__v_raw, "amount", this.__v_raw.amount, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// If the write is not permitted it is dropped silently, with no error and no _tRS
			// call.
			if (!this.__v_canSet("amount")) {
				return
			}
			val oldValue = this.__v_raw.amount
			this.__v_raw.amount = value
			_tRS(__v_raw, "amount", oldValue, value)
		}
	override var type: String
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
