/*
 * Handles a tap on a package. It records the tapped index and clears any chosen coupon. It then
 * sets the price, scroll target and coverage codes from that item and recomputes the coupon count.
 * There is no catch, so a null esimInfo with empty coverage throws to the caller.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.split
import io.dcloud.uts.toString

suspend fun handleClickItem(
	selected: Ref<EsimDatum?>,
	packageList: Ref<UTSArray<EsimDatum>>,
	index: Number,
	packageIndex: Ref<Number>,
	isRadio: Ref<Boolean>,
	selectCouponItem: Ref<CouponItemType?>,
	totalPrice: Ref<Number>,
	intoview: Ref<String>,
	rateList: Ref<UTSArray<String>>,
	esimInfo: ESIMDataItem?,
	coupon: Ref<Number>
) {
	selected.value = packageList.value.get(index);
	packageIndex.value = index;
	// 选择套餐后清除优惠券
	isRadio.value = false;
	selectCouponItem.value = null;
	totalPrice.value = packageList.value.get(index).offerPrice;
	// For index 2 this gives "item_2".
	intoview.value = "item_" + index.toString(10);
	// Splits coverage on commas, or falls back to twoWordsCode when coverage is null or empty, the
	// same rule getEsimPackage uses.
	rateList.value = if ((selected.value!!.coverage != null && selected.value!!.coverage != "")) {
		(selected.value!!.coverage!!.split(","));
	} else {
		(_uA(esimInfo!!.twoWordsCode));
	}
	;
	// 使用 每多少钱给一张券
	coupon.value = couponNumber(3, totalPrice.value).await();
}
