/*
 * Holds an address string and a numeric type as a reactive object; __v_create wraps this same
 * instance in a TokenReaponesReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TokenReapones(address: String, type: Number) : UTSReactiveObject() {
	@JsonNotNull
	open var address: String = address
	@JsonNotNull
	open var type: Number = type
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return TokenReaponesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
