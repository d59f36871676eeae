package uni.UNI30D9621

import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

/**
 * One payment at a time per order. A lock that an external flow (QR code, cashier page, Alipay)
 * keeps is "retained" and outlives the payment call; it is released when that flow ends, or lapses
 * after the five minutes a pending payment is kept.
 */
private const val ORDER_PAYMENT_LOCK_MS = 300000

// Order number to the time its lock was taken.
private val orderPaymentLocks = Map<String, Number>()
private val retainedOrderPaymentLocks = Map<String, Boolean>()

fun tryAcquireOrderPaymentLock(orderNo: String): Boolean {
    val lockedAt = orderPaymentLocks.get(orderNo)
    if (lockedAt != null && Date.now() - lockedAt < ORDER_PAYMENT_LOCK_MS) {
        return false
    }
    releaseOrderPaymentLock(orderNo)
    orderPaymentLocks.set(orderNo, Date.now())
    return true
}

// Releasing an order that holds no lock does nothing.
fun releaseOrderPaymentLock(orderNo: String?) {
    if (orderNo == null) {
        return
    }
    orderPaymentLocks.delete(orderNo)
    retainedOrderPaymentLocks.delete(orderNo)
}

fun retainThirdPartyOrderPaymentLock(orderNo: String?) {
    if (orderNo == null || orderPaymentLocks.get(orderNo) == null) {
        return
    }
    retainedOrderPaymentLocks.set(orderNo, true)
}

// After a third-party attempt: release now unless an external flow kept the lock.
fun shouldReleaseAfterThirdPartyAttempt(orderNo: String): Boolean {
    return retainedOrderPaymentLocks.get(orderNo) != true
}
