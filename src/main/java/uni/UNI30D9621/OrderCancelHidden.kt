package uni.UNI30D9621

import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus

/**
 * After a payment the order lists may still show the order as unpaid for a while, until the backend
 * has taken the payment in; its cancel button stays hidden meanwhile. The order page sets a timer
 * of nextRevealMs and asks the lists to look again.
 */
private const val ORDER_CANCEL_HIDE_MS = 60000

// Order number to the time its cancel button shows again.
private val orderCancelHiddenUntil = Map<String, Number>()

fun markOrderCancelHidden(orderNo: String?) {
    if (orderNo == null || orderNo == "") {
        return
    }
    orderCancelHiddenUntil.set(orderNo, Date.now() + ORDER_CANCEL_HIDE_MS)
}

fun isOrderCancelHidden(orderNo: String): Boolean {
    val until = orderCancelHiddenUntil.get(orderNo) ?: return false
    if (until <= Date.now()) {
        orderCancelHiddenUntil.delete(orderNo)
        return false
    }
    return true
}

// Milliseconds until the next hidden cancel button shows again; 0 when none is hidden.
val nextRevealMs: Number
    get() {
        val now = Date.now()
        var next: Number = 0
        for (until in orderCancelHiddenUntil.values) {
            val left = until - now
            if (left > 0 && (next <= 0 || left < next)) {
                next = left
            }
        }
        return next
    }
