/*
 * Fetches number packages for this.coutry, selects the one at packageIndex and sets totalPrice to
 * its buyPrice. It then requests the coupon value with 2 and the new price. Any error ends the
 * function quietly, and refs set before the failure keep their new values.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await

suspend fun GenPagesRenewalRenewal.fetchNumberPackages(
  phonePackage: Ref<UTSArray<packageRespones__1>>,
  selectPhoned: Ref<packageRespones__1?>,
  packageIndex: Ref<Number>,
  totalPrice: Ref<Number>,
  coupon: Ref<Number>,
) {
  try {
    val paload = packageDaum__1(this.coutry, "")
    val response = await(PhoneAesimAPI.getNumberPackageAPI(paload))

    phonePackage.value = response
    selectPhoned.value = phonePackage.value.get(packageIndex.value)
    totalPrice.value =
      selectPhoned.value!!.buyPrice
    coupon.value = await(couponNumber(2, totalPrice.value))

  } catch (error: Throwable) {
    // Failures are silently ignored.
  }
}
