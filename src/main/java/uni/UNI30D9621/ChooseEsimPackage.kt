/*
 * Applies the user's pick of an eSIM package: it stores the index, sets intoview to
 * "item_<index>", loads that package into selected and rebuilds rateList from its coverage. It
 * then takes the package's offerPrice as totalPrice and asks couponNumber for the coupon value.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.split
import io.dcloud.uts.toString

suspend fun GenPagesRenewalRenewal.chooseEsimPackage(
  intoview: Ref<String>,
  index: Number,
  packageIndex: Ref<Number>,
  selected: Ref<EsimDatum?>,
  esimPackage: Ref<UTSArray<EsimDatum>>,
  rateList: Ref<UTSArray<String>>,
  props: GenPagesRenewalRenewal,
  totalPrice: Ref<Number>,
  coupon: Ref<Number>,
) {
  intoview.value = "item_" + index.toString(10)
  packageIndex.value = index
  selected.value = esimPackage.value.get(packageIndex.value)
  // A null or empty coverage gives a one-element list holding props.coutry; otherwise "A,B"
  // becomes ["A","B"].
  rateList.value = if (selected.value!!.coverage != null) {
    if (selected.value!!.coverage == "") {
      _uA(props.coutry)
    } else {
      selected.value!!.coverage!!.split(",")
    }
  } else {
    _uA(props.coutry)
  }

  totalPrice.value = selected.value!!.offerPrice
  // This must follow the totalPrice assignment, since couponNumber receives the new price.
  coupon.value = await(couponNumber(3, totalPrice.value))
}
