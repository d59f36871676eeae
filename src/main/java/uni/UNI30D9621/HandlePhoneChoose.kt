/*
 * Selects the package at the given index by setting intoview, the index and the package, copying
 * its buyPrice into totalPrice, then awaiting the coupon value for that price.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.toString

internal suspend fun handlePhoneChoose(intoview: Ref<String>, index: Number, packageIndex: Ref<Number>, selectPhoned: Ref<packageRespones__1?>, phonePackage: Ref<UTSArray<packageRespones__1>>, totalPrice: Ref<Number>, coupon: Ref<Number>) {
    // Index 3 gives "item_3".
    intoview.value = "item_" + index.toString(10)
    packageIndex.value = index
    selectPhoned.value = phonePackage.value[packageIndex.value]
    totalPrice.value = selectPhoned.value!!.buyPrice
    coupon.value = couponNumber(2, totalPrice.value).await()
}
