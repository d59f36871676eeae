/*
 * Carries a page request made of a page number, a page size and a type string, all required;
 * __v_create wraps this instance in a ProfitRequestReactiveObject with the given flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
open class ProfitRequest (
	@JsonNotNull
open	var page: Number,
	@JsonNotNull
open	var size: Number,
	@JsonNotNull
open	var type: String
): UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ProfitRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
	}
}
