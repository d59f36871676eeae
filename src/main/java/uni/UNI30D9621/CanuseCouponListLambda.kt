/*
 * Fetches the user's coupons through CouponAPI and keeps those whose minOrder is at most the given
 * price. A null or non-positive price, a failed request or a null response all yield an empty
 * array instead of an error.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

internal suspend fun canuseCouponListLambda(price: Number?, type: Number): UTSArray<MyDatum> {
    val canuseCouponList = UTSArray<MyDatum>();
    if (price != null && price > 0) {
        console.log("type", type);
        console.log("price", price);
        // A failed request returns the empty array at once, without reaching the filtering below.
        val response: UTSArray<MyDatum>? = try { CouponAPI.getMyCouponDataAPI(MyRequest(1, 100, 1, type)).await() } catch (e: Throwable) { return canuseCouponList; };
        try {
            console.log("response", response);
            if (response == null) {
                return canuseCouponList;
            }
            // Keep only coupons whose minimum order is covered by the price
            val list = response.filter({ item: MyDatum -> item.minOrder <= price });
            console.log("list", list);
            return list;
        }
        catch (e: Throwable) {
        }
    }
    return canuseCouponList;
}
