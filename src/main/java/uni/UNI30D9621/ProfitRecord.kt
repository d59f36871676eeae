/*
 * Describes one profit entry with a required creation time and profit amount plus five optional
 * fields that default to null; __v_create returns a ProfitRecordReactiveObject bound to this same
 * instance with the requested readonly, shallow and skip flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT")
open class ProfitRecord (
	@JsonNotNull
open	var createTime: String,
	@JsonNotNull
open	var profit: Number,
open	var durationType: Number? = null,
open	var email: String? = null,
open	var orderAmount: Number? = null,
open	var state: String? = null,
open	var userLevel: Number? = null
): UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ProfitRecordReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
	}
}
