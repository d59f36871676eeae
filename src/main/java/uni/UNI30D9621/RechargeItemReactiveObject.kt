/*
 * Wraps a RechargeItem so that each of its fifteen properties is read and written through helpers
 * instead of directly. The item lives in __v_raw. A getter hands the raw value, the property name
 * and the readonly and shallow flags to _tRG and returns what it gives back. A setter first asks
 * __v_canSet, then stores the value on __v_raw and passes the old and new values to _tRS. Wrappers
 * with different flags can share one raw item, so a change made through any of them lands on the
 * same object.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The super constructor receives the raw item's current values only to fill RechargeItem's
 * required parameters. Those inherited fields stay as a snapshot, because every property below is
 * overridden to go to __v_raw.
 */
@Suppress("INELIGIBLE_REFLECTED_CLASS", "NOT_YET_SUPPORTED_IN_INLINE", "INAPPLICABLE_JVM_NAME", "CANNOT_INFER_PARAMETER_TYPE", "UNRESOLVED_REFERENCE", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "INFERENCE_ERROR", "ABSTRACT_MEMBER_NOT_IMPLEMENTED")
internal class RechargeItemReactiveObject(
    override var __v_raw: RechargeItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : RechargeItem(
    __v_raw.activityBadge,
    __v_raw.activityStatus,
    __v_raw.activityTime,
    __v_raw.bonusAmount,
    __v_raw.createAt,
    __v_raw.endTime,
    __v_raw.id,
    __v_raw.isEnabled,
    __v_raw.isRecommended,
    __v_raw.limitCount,
    __v_raw.rechargeAmount,
    __v_raw.rechargeType,
    __v_raw.remark,
    __v_raw.startTime,
    __v_raw.sort
), IUTSReactive<RechargeItem> {
    /**
     * Returns a new wrapper over the same __v_raw with the given flags rather than a copy of the
     * data, so writes made through the clone reach the original item too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RechargeItemReactiveObject {
        return RechargeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var activityBadge: String?
        get() {
            // The getter returns whatever _tRG yields for the raw field, not __v_raw.activityBadge
            // itself, given the name and this wrapper's readonly and shallow flags; every property
            // below repeats this pattern.
            return _tRG(__v_raw, "activityBadge", __v_raw.activityBadge, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the name, the setter returns silently: the raw field keeps
            // its value, no error is raised and _tRS is not called.
            if (!__v_canSet("activityBadge")) {
                return
            }
            // The old value must be captured before the assignment; read afterwards, it would
            // equal the new value and _tRS would get the same value twice.
            val `oldValue` = __v_raw.activityBadge
            __v_raw.activityBadge = value
            // _tRS runs only after the raw field already holds the new value, so anything it reads
            // from __v_raw sees the update.
            _tRS(__v_raw, "activityBadge", `oldValue`, value)
        }
    override var activityStatus: String
        get() {
            return _tRG(__v_raw, "activityStatus", __v_raw.activityStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activityStatus")) {
                return
            }
            val `oldValue` = __v_raw.activityStatus
            __v_raw.activityStatus = value
            _tRS(__v_raw, "activityStatus", `oldValue`, value)
        }
    override var activityTime: String?
        get() {
            return _tRG(__v_raw, "activityTime", __v_raw.activityTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activityTime")) {
                return
            }
            val `oldValue` = __v_raw.activityTime
            __v_raw.activityTime = value
            _tRS(__v_raw, "activityTime", `oldValue`, value)
        }
    override var bonusAmount: String
        get() {
            return _tRG(__v_raw, "bonusAmount", __v_raw.bonusAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bonusAmount")) {
                return
            }
            val `oldValue` = __v_raw.bonusAmount
            __v_raw.bonusAmount = value
            _tRS(__v_raw, "bonusAmount", `oldValue`, value)
        }
    override var createAt: String
        get() {
            return _tRG(__v_raw, "createAt", __v_raw.createAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createAt")) {
                return
            }
            val `oldValue` = __v_raw.createAt
            __v_raw.createAt = value
            _tRS(__v_raw, "createAt", `oldValue`, value)
        }
    override var endTime: String?
        get() {
            // Nullable properties such as endTime follow the same path, and null is stored and
            // passed to _tRS like any other value, with no special case.
            return _tRG(__v_raw, "endTime", __v_raw.endTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("endTime")) {
                return
            }
            val `oldValue` = __v_raw.endTime
            __v_raw.endTime = value
            _tRS(__v_raw, "endTime", `oldValue`, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val `oldValue` = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", `oldValue`, value)
        }
    override var isEnabled: Number
        get() {
            return _tRG(__v_raw, "isEnabled", __v_raw.isEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isEnabled")) {
                return
            }
            val `oldValue` = __v_raw.isEnabled
            __v_raw.isEnabled = value
            _tRS(__v_raw, "isEnabled", `oldValue`, value)
        }
    override var isRecommended: Number
        get() {
            return _tRG(__v_raw, "isRecommended", __v_raw.isRecommended, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isRecommended")) {
                return
            }
            val `oldValue` = __v_raw.isRecommended
            __v_raw.isRecommended = value
            _tRS(__v_raw, "isRecommended", `oldValue`, value)
        }
    override var limitCount: Number?
        get() {
            // limitCount is the only nullable Number field, so here _tRG can be handed null as the
            // raw value.
            return _tRG(__v_raw, "limitCount", __v_raw.limitCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("limitCount")) {
                return
            }
            val `oldValue` = __v_raw.limitCount
            __v_raw.limitCount = value
            _tRS(__v_raw, "limitCount", `oldValue`, value)
        }
    override var rechargeAmount: Number
        get() {
            return _tRG(__v_raw, "rechargeAmount", __v_raw.rechargeAmount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rechargeAmount")) {
                return
            }
            val `oldValue` = __v_raw.rechargeAmount
            __v_raw.rechargeAmount = value
            _tRS(__v_raw, "rechargeAmount", `oldValue`, value)
        }
    override var rechargeType: Number
        get() {
            return _tRG(__v_raw, "rechargeType", __v_raw.rechargeType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rechargeType")) {
                return
            }
            val `oldValue` = __v_raw.rechargeType
            __v_raw.rechargeType = value
            _tRS(__v_raw, "rechargeType", `oldValue`, value)
        }
    override var remark: String
        get() {
            return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("remark")) {
                return
            }
            val `oldValue` = __v_raw.remark
            __v_raw.remark = value
            _tRS(__v_raw, "remark", `oldValue`, value)
        }
    override var startTime: String?
        get() {
            return _tRG(__v_raw, "startTime", __v_raw.startTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("startTime")) {
                return
            }
            val `oldValue` = __v_raw.startTime
            __v_raw.startTime = value
            _tRS(__v_raw, "startTime", `oldValue`, value)
        }
    override var sort: Number
        get() {
            return _tRG(__v_raw, "sort", __v_raw.sort, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sort")) {
                return
            }
            // Example: with sort at 3, assigning 5 stores 5 on __v_raw and calls _tRS with 3 and
            // 5; assigning 5 again still calls _tRS, with 5 and 5, because no equality check is
            // made here.
            val `oldValue` = __v_raw.sort
            __v_raw.sort = value
            _tRS(__v_raw, "sort", `oldValue`, value)
        }
}
