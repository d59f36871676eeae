/*
 * Holds a transfer amount and type, both kept as strings, as a reactive object; __v_create returns
 * a TransferRequestReactiveObject wrapping this instance with the given flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TransferRequest(amount: String, type: String) : UTSReactiveObject() {
	@JsonNotNull
	open var amount: String = amount
	@JsonNotNull
	open var type: String = type
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return TransferRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
