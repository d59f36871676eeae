package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * The coupons usable on an order of a type (2 a phone number, 3 an eSIM) at a price: how many the
 * user holds, which ones, and which the user can buy. Callers give the type first, as the coupon
 * page's query does.
 */
fun couponNumber(type: Number, price: Number?): UTSPromise<Number> {
    return wrapUTSPromise(suspend {
        couponNumberLambda(price, type)
    })
}

fun canuseCouponList(type: Number, price: Number): UTSPromise<UTSArray<MyDatum>> {
    return wrapUTSPromise(suspend {
        canuseCouponListLambda(price, type)
    })
}

fun canuseRecommedList(type: Number, price: Number): UTSPromise<UTSArray<commentRecord>> {
    return wrapUTSPromise(suspend {
        canuseRecommedListLambda(price, type)
    })
}

// The condition line under a coupon's amount: its minimum order, or none.
val getDiscountDescription = fun(minOrder: Number, discountType: Number, discountValue: Number): String {
    if (minOrder > 0) {
        return t("coupon.minOrder", _uO("amount" to minOrder.toString(10)), null)
    }
    return t("coupon.noThreshold", null, null)
}

// The price after a coupon: an amount off (discountType 1) or a share off; may fall below 0.
fun computation(coupon: CouponItemType, price: Number): Number {
    if (numberEquals(coupon.discountType, 1)) {
        return price - coupon.discountValue
    }
    return price - price * coupon.discountValue
}
