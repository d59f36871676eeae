/*
 * Carries the inputs for placing an eSIM order.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * autoRenew, countryCode, isSelected and packageId are required. Every other field is nullable and
 * defaults to null, and couponId and couponType accept a value of any type.
 */
open class EsimOrderRequest (
    @JsonNotNull
    open var autoRenew: Number,
    @JsonNotNull
    open var countryCode: String,
    open var couponId: Any? = null,
    open var couponType: Any? = null,
    @JsonNotNull
    open var isSelected: Number,
    @JsonNotNull
    open var packageId: String,
    open var oldOrderId: String? = null,
    open var servicePlanId: String? = null,
    open var simServicePlanId: String? = null,
    open var ipSegmentIndex: String? = null,
    open var iccId: String? = null,
) : UTSObject()
