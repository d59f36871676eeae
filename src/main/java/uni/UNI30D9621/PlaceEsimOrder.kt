/*
 * Builds an eSIM order request from the selected package, the chosen coupon and the page props,
 * then posts it. On success it navigates to the payment page with the JSON-encoded response in the
 * query string. Any error is shown as a centred toast.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.await

suspend fun GenPagesRenewalRenewal.placeEsimOrder(
  selected: Ref<EsimDatum?>,
  selectCouponItem: Ref<CouponItemType?>,
  props: GenPagesRenewalRenewal,
) {
  try {

    val payload: EsimOrderRequest = EsimOrderRequest(
      0,
      props.coutry,
      selectCouponItem.value?.couponId,
      selectCouponItem.value?.couponType,
      if (selectCouponItem.value?.userId != null) 1 else 0,
      selected.value!!.id,
      props.oldOrderId,
      selected.value!!.servicePlanId,
      props.simServicePlanId,
      props.coutry,
      props.iccId
    )

    val response = await(OrderAPI.postCreateEsimOrderAPI(
      payload
    ))
    navigateTo("/pages/network/payment?order=" + JSON.stringify(response))
  } catch (error: Throwable) {
    showToast(error.message ?: error.toString(), "center")
  }
}
