/*
 * Counts the user's coupons that the price can use, returning 0 rather than failing.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus

internal suspend fun couponNumberLambda(price: Number?, type: Number): Number {
    if (price != null && price > 0) {
        // A failed request becomes null, which returns 0 just below.
        val response: UTSArray<MyDatum>? = try { CouponAPI.getMyCouponDataAPI(MyRequest(1, 100, 1, type)).await() } catch (e: Throwable) { null };
        try {
            if (response == null) {
                return 0;
            }
            // Count coupons whose minimum order is covered by the price
            return response.reduce({ sum: Number, item: MyDatum -> if (item.minOrder <= price) {
                // For example, with price 50 and minOrder values 30, 60 and 50, the count ends at
                // 2.
                sum + 1;
            } else {
                sum;
            } }, 0);
        }
        catch (e: Throwable) {
        }
    }
    return 0;
}
