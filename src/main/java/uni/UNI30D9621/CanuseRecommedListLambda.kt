/*
 * Loads coupon configuration records and returns those whose minOrder is at most the price, or an
 * empty array when the price is null or non-positive, or on any failure.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo

internal suspend fun canuseRecommedListLambda(price: Number?, type: Number?): UTSArray<commentRecord> {
    val canuseRecommedList = UTSArray<commentRecord>();
    if (price != null && price > 0) {
        val response: commentResponse? = try { CouponAPI.getCouponConfigAPI(commentRequest(1, 2, 100, type)).await() } catch (e: Throwable) { null };
        try {
            // A null response makes this cast throw, and the catch below turns that into the empty
            // result.
            val records = (response as commentResponse).records;
            return records.filter({ item: commentRecord -> item.minOrder <= price });
        }
        catch (e: Throwable) {
        }
    }
    return canuseRecommedList;
}
