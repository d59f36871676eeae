/*
 * Carries the details of one eSIM order, such as prices, discount, validity days and display
 * fields.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EsimOrderData (
    @JsonNotNull
    open var autoRenewPrice: Number,
    @JsonNotNull
    open var countryCode: String,
    open var coverImage: String? = null,
    @JsonNotNull
    open var discountAmount: Number,
    @JsonNotNull
    open var gbs: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var offerPrice: Number,
    @JsonNotNull
    open var orderNo: String,
    @JsonNotNull
    open var paidAmount: Number,
    @JsonNotNull
    open var rate: Number,
    @JsonNotNull
    open var type: String,
    open var userCouponId: String? = null,
    @JsonNotNull
    open var validityDays: Number,
) : UTSObject()
