/*
 * Holds one coupon record as mutable fields, marked @JsonNotNull except usedTime and userId, which
 * are nullable and default to null so a caller may leave them out.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CouponItemType (
	@JsonNotNull
	open var buyPrice: Number,
	@JsonNotNull
	open var couponId: String,
	@JsonNotNull
	open var couponType: Number,
	@JsonNotNull
	open var createdTime: String,
	@JsonNotNull
	open var discountType: Number,
	@JsonNotNull
	open var discountValue: Number,
	@JsonNotNull
	open var expireTime: String,
	@JsonNotNull
	open var id: String,
	@JsonNotNull
	open var minOrder: Number,
	@JsonNotNull
	open var status: Number,
	@JsonNotNull
	open var sum: Number,
	open var usedTime: String? = null,
	open var userId: Number? = null,
	@JsonNotNull
	open var translateY: Number,
	@JsonNotNull
	open var scale: Number,
	@JsonNotNull
	open var opacity: Number,
) : UTSReactiveObject() {
	/**
	 * Builds the reactive view over this very instance, not a copy, so writes made through the
	 * wrapper land in these fields.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CouponItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
