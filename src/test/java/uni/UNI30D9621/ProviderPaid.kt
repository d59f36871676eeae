package uni.UNI30D9621

import stub.server.ServerState
import stub.server.fmt
import stub.server.now
import stub.server.obj

/** The provider's "paid" notice for a transaction made by /payment/create: billing answers unpaid, so only tests give it. */
fun ServerState.providerPaid(outTransNo: String) = synchronized(this) {
    transactions.first { it["outTransNo"] == outTransNo } += obj("resultCode" to "0000", "resultMsg" to "Paid", "payTime" to fmt(now()), "transNo" to outTransNo)
}
