/*
 * Builds an eSIM order from the selected package and the optional coupon, then posts it. On
 * success it stores ORDER_TYPE as "new" and navigates to the payment page with the order as JSON
 * in the query. Any error, including a null selection or esimInfo, is caught and ignored.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.await

suspend fun handleSubmit(
	selected: Ref<EsimDatum?>,
	selectCouponItem: Ref<CouponItemType?>,
	esimInfo: ESIMDataItem?
) {
	try {
		// A selected coupon that carries a userId switches isSelected to 1.
		val esimOrderRequest = EsimOrderRequest(packageId = selected.value!!.id, isSelected = if (selectCouponItem.value?.userId != null) { 1 } else { 0 }, countryCode = esimInfo!!.twoWordsCode, ipSegmentIndex = esimInfo!!.twoWordsCode, autoRenew = 0, couponId = null, couponType = null);
		if (selectCouponItem.value == null) {
			esimOrderRequest.couponId = null;
			esimOrderRequest.couponType = null;
		} else {
			// A coupon without a userId sends its own id, and one with a userId sends its couponId
			// field. couponType is copied in both cases.
			esimOrderRequest.couponId = if (selectCouponItem.value!!.userId == null) {
				selectCouponItem.value!!.id;
			} else {
				selectCouponItem.value!!.couponId;
			};
			esimOrderRequest.couponType = selectCouponItem.value!!.couponType;
		}
		val response = OrderAPI.postCreateEsimOrderAPI(esimOrderRequest).await();
		// If the response is not an EsimOrderData, the cast throws, and the catch ends the submit
		// before anything is stored.
		val json = response as EsimOrderData;
		uni_setStorageSync("ORDER_TYPE", "new");
		navigateTo("/pages/network/payment?order=" + JSON.stringify(json));
	} catch (e: Throwable) {
		0;
	}
}
