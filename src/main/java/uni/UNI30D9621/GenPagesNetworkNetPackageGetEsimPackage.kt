/*
 * Fetches the package list for the request, selects the item at packageIndex, and derives the
 * total price, coverage codes and coupon count from it. Any failure is swallowed by the catch, so
 * refs assigned before the failure keep their new values.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.split

suspend fun getEsimPackage(
	params: Ref<EsimRequest>,
	packageList: Ref<UTSArray<EsimDatum>>,
	selected: Ref<EsimDatum?>,
	packageIndex: Ref<Number>,
	totalPrice: Ref<Number>,
	rateList: Ref<UTSArray<String>>,
	esimInfo: ESIMDataItem?,
	coupon: Ref<Number>
) {
	try {
		packageList.value = PhoneAesimAPI.getEsimPackageAPI(params.value).await();
		selected.value = packageList.value.get(packageIndex.value);
		totalPrice.value = selected.value!!.offerPrice;
		// A coverage of "US,CA" becomes ["US","CA"]. A null or empty coverage falls back to a
		// one-element list holding esimInfo's twoWordsCode.
		rateList.value = if ((selected.value!!.coverage != null && selected.value!!.coverage != "")) {
			(selected.value!!.coverage!!.split(","));
		} else {
			(_uA(esimInfo!!.twoWordsCode));
		}
		;
		coupon.value = couponNumber(3, totalPrice.value).await();
	} catch (e: Throwable) {
		0;
	}
}
