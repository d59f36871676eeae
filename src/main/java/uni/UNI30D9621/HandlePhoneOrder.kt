/*
 * Builds a renewal order request from the page props, the chosen package and the optional coupon,
 * then posts it. On success it navigates to the payment page with the order details as JSON in the
 * query string. Any failure is shown as a centered toast instead.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts._uO
import io.dcloud.uts.await

internal suspend fun handlePhoneOrder(props: GenPagesRenewalRenewal, selectPhoned: Ref<packageRespones__1?>, selectCouponItem: Ref<CouponItemType?>) {
    // A throw from the !! on selectPhoned, from the request or from the await is caught below.
    try {
        // isSelected is sent as 1 only when a selected coupon carries a userId; no coupon sends 0.
        val request: PhoneRequest = PhoneRequest(phoneNumber = props.phone, packageId = selectPhoned.value!!.id, isSelected = if (selectCouponItem.value?.userId != null) {
            1
        } else {
            0
        }, countryCode = props.coutry, couponId = selectCouponItem.value?.couponId, couponType = selectCouponItem.value?.couponType)
        var data: OrderInfoS = OrderAPI.postRenewalNumberOrderAPI(request).await()
        navigateTo("/pages/payment/payment?order=" + JSON.stringify(_uO("code" to props.code, "value" to _uO("orderNo" to data.orderNo, "userCouponId" to data.userCouponId, "countryCode" to props.coutry, "phoneNumber" to props.phone, "durationType" to data.durationType, "durationValue" to data.durationValue, "packagePrice" to data.originalAmount, "autoRenewPrice" to data.autoRenewPrice, "discountAmount" to data.discountAmount, "paidAmount" to data.paidAmount))))
    }
     catch (e: Throwable) {
        // Falls back to toString when the exception has no message.
        showToast(e.message ?: e.toString(), "center")
    }
}
