/*
 * Holds one phone order record: prices, amounts, duration, country and order number. Each non-null
 * field is marked @JsonNotNull, while phoneNumber and userCouponId may be absent.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PhoneData(
    @JsonNotNull
    var autoRenewPrice: Number,
    @JsonNotNull
    var countryCode: String,
    @JsonNotNull
    var discountAmount: Number,
    @JsonNotNull
    var durationType: Number,
    @JsonNotNull
    var durationValue: Number,
    @JsonNotNull
    var orderNo: String,
    @JsonNotNull
    var packagePrice: Number,
    @JsonNotNull
    var paidAmount: Number,
    var phoneNumber: String? = null,
    var userCouponId: Number? = null
) : UTSObject() {
}
