/*
 * Data item with three required strings and an optional isSupportNumber that defaults to null;
 * __v_create wraps this same instance in ESIMDataItemReactiveObject with the requested flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ESIMDataItem(
	@JsonNotNull
	open var countryZhCn: String,
	@JsonNotNull
	open var twoWordsCode: String,
	@JsonNotNull
	open var categoryId: String,
	open var isSupportNumber: String? = null
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ESIMDataItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
