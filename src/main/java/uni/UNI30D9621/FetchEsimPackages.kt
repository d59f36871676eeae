/*
 * Loads the eSIM packages for this.packageId and selects the one at the current packageIndex. It
 * derives the coverage list, price and coupon value from that package, as chooseEsimPackage does.
 * Any thrown error is logged to the console, and refs assigned before the failure keep their new
 * values.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.split

suspend fun GenPagesRenewalRenewal.fetchEsimPackages(
  esimPackage: Ref<UTSArray<EsimDatum>>,
  selected: Ref<EsimDatum?>,
  packageIndex: Ref<Number>,
  rateList: Ref<UTSArray<String>>,
  totalPrice: Ref<Number>,
  coupon: Ref<Number>,
) {
  try {
    val response = await(PhoneAesimAPI.getEsimPackageRTAPI(this.packageId))

    esimPackage.value = response
    // An empty response stops here, so selected, rateList, totalPrice and coupon keep their
    // earlier values.
    if (esimPackage.value.length <= 0) {
      return
    }
    selected.value = esimPackage.value.get(packageIndex.value)
    // A null or empty coverage falls back to [this.coutry].
    rateList.value = if (selected.value!!.coverage != null) {
      if (selected.value!!.coverage == "") {
        _uA(this.coutry)
      } else {
        selected.value!!.coverage!!.split(",")
      }
    } else {
      _uA(this.coutry)
    }
    totalPrice.value = selected.value!!.offerPrice
    coupon.value = await(couponNumber(3, totalPrice.value))

  } catch (error: Throwable) {
    console.log(error)
  }
}
