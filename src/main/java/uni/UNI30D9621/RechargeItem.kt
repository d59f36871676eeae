/*
 * Holds one entry made of fifteen string and number fields. The five nullable ones default to
 * null, and the rest must be supplied when the object is built. Through __v_create the item can be
 * wrapped in a RechargeItemReactiveObject that reads and writes this same instance.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INELIGIBLE_REFLECTED_CLASS", "NOT_YET_SUPPORTED_IN_INLINE", "INAPPLICABLE_JVM_NAME", "CANNOT_INFER_PARAMETER_TYPE", "UNRESOLVED_REFERENCE", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "INFERENCE_ERROR", "ABSTRACT_MEMBER_NOT_IMPLEMENTED")
open class RechargeItem (
    open var activityBadge: String? = null,
    @JsonNotNull
    open var activityStatus: String,
    open var activityTime: String? = null,
    @JsonNotNull
    open var bonusAmount: String,
    @JsonNotNull
    open var createAt: String,
    open var endTime: String? = null,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var isEnabled: Number,
    @JsonNotNull
    open var isRecommended: Number,
    open var limitCount: Number? = null,
    @JsonNotNull
    open var rechargeAmount: Number,
    @JsonNotNull
    open var rechargeType: Number,
    @JsonNotNull
    open var remark: String,
    open var startTime: String? = null,
    @JsonNotNull
    open var sort: Number,
): UTSReactiveObject() {
    /**
     * Passes this as the raw object, so the returned wrapper shares this item's data instead of
     * copying it; the three flags are passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RechargeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
