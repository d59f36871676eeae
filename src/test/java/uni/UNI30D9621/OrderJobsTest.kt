/*
 * Covers the order list, actions on unpaid orders, the payment page's methods and the return from
 * a pending top-up. Orders are created straight on the server while holding server.state's lock.
 * The test then opens the order list and resumes payment through the page, as payPage does for an
 * EP-JP-3G eSIM. Each user gets two stored addresses whose text contains the user id; the
 * token-payment test looks for one of them. Pending payments are tracked under the pendingPayment
 * storage key. Reopening the recharge page with a fresh marker asks whether payment is done, and
 * the answer either cancels the top-up or credits it.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.Req
import stub.server.User
import stub.server.obj

/** Order lists, cancel, resume payment, the payment methods, pending top-ups, the result page. */
class OrderJobsTest : AppHarness() {
    /**
     * Adds two addresses, one of type 1 and one of type 2, each ending in the user's id so a test
     * can find its own.
     */
    override fun user(balance: Double): User = super.user(balance).also { u ->
        u.addresses += obj("address" to "0xbep${u.id}", "type" to 1)
        u.addresses += obj("address" to "Ttrc${u.id}", "type" to 2)
    }
    /**
     * The given pairs go into Req's second map. The first map stays empty, and u is passed along
     * as the caller.
     */
    private fun req(u: User, vararg body: Pair<String, String>) = Req(emptyMap(), mapOf(*body), "", u)
    /**
     * Takes server.state's lock while creating the order, as providerPaid does, and returns the
     * new orderNo.
     */
    private fun esimOrder(u: User, pkg: String) = synchronized(server.state) { server.state.createEsimOrder(u, req(u, "packageId" to pkg))["orderNo"] as String }
    private fun order(no: String) = server.state.esimOrders.first { it["orderNo"] == no }
    /**
     * The tree is read before each action. An Int taps a node by its index; anything else is taken
     * as a String label.
     */
    private fun tap(node: Any) { host.tree(); if (node is Int) host.tap(node) else host.tap(node as String) }
    private fun input(label: String, v: String) { host.tree(); host.input(label, v) }

    /** Opens the eSIM order's payment page from the pending list, as resuming a payment does. */
    private fun payPage(u: User): String {
        val no = esimOrder(u, "EP-JP-3G")
        open("/pages/order/order"); tap("待支付"); tap(4); tap("立即支付")
        return no
    }

    @Test fun listsOrdersByStatusAndLoadsMore() {
        val u = user()
        for (k in listOf("EP-JP-3G", "EP-JP-10G", "EP-HK-5G", "EP-EU-5G", "EP-JP-UNL")) esimOrder(u, k)
        open("/pages/order/order")
        // The default tab's search box is for phone numbers, and it shows no data because this
        // user only has eSIM orders.
        assertTrue(sees("搜索手机号码").contains("暂无数据"))
        tap("待支付"); tap(4)
        var tree = sees("搜索ICCID", "日本 无限流量 5天", "日本 10GB 30天")
        // The first page lacks the oldest order and the end footer. One scroll loads the rest, so
        // all five pay buttons appear.
        assertFalse(tree.contains("日本 3GB 7天") || tree.contains("没有更多了"))
        assertTrue(host.scroll())
        tree = sees("日本 3GB 7天", "没有更多了")
        assertEquals(5, Regex("立即支付").findAll(tree).count())
    }

    @Test fun failedLoadMoreIsAskedAgain() {
        val u = user()
        for (k in listOf("EP-JP-3G", "EP-JP-10G", "EP-HK-5G", "EP-EU-5G", "EP-JP-UNL")) esimOrder(u, k)
        open("/pages/order/order"); tap("待支付"); tap(4)
        val hosts = System.getProperty("uni.hosts")
        // Nothing listens on port 1, so the scroll's load fails. The hosts setting is restored
        // before the second scroll, which must load the missing order.
        System.setProperty("uni.hosts", "https://api.app.example=http://127.0.0.1:1")
        try { host.scroll() } finally { System.setProperty("uni.hosts", hosts) }
        host.scroll()
        sees("日本 3GB 7天", "没有更多了")
    }

    @Test fun searchesOrdersByPhone() {
        val u = user()
        for (n in listOf("12025550103", "13105550104")) synchronized(server.state) { server.state.buyNumber(u, req(u, "countryCode" to "US", "packageId" to "NP-US-1M", "phoneNumber" to n)) }
        open("/pages/order/order"); tap("待支付")
        sees("+1 2025550103", "+1 3105550104")
        val box = host.find("搜索手机号码")!!
        // The query 31055 matches only the second number, so the first one must drop out of the
        // list.
        host.input(box, "31055"); host.enter(box)
        assertFalse(sees("3105550104").contains("2025550103"))
    }

    @Test fun cancelsAnUnpaidOrder() {
        val u = user()
        // No phoneNumber is given, so the server picks one for the order.
        val no = synchronized(server.state) { server.state.buyNumber(u, req(u, "countryCode" to "US", "packageId" to "NP-US-1M"))["orderNo"] }
        open("/pages/order/order"); tap("待支付")
        val from = shown().size
        tap("取消支付")
        assertEquals(listOf("[toast] 订单已取消"), shown(from))
        // Cancelling sets the order's status to -1. After a short wait the list is empty.
        assertEquals(-1, server.state.phoneOrders.first { it["orderNo"] == no }["orderStatus"])
        host.sleep(1200)
        assertTrue(sees().contains("暂无数据"))
    }

    @Test fun resumesPaymentOfAnUnpaidOrder() {
        payPage(user())
        assertEquals("pages/network/payment", host.route())
        sees("日本", "7天/ 3GB", "确认支付")
    }

    @Test fun paysWithTheBalance() {
        val u = user(100.0)
        val no = payPage(u)
        tap("确认支付")
        assertEquals("pages/successful/successful", host.route())
        // The EP-JP-3G order costs 8, so a 100 balance drops to 92, and the eSIM order moves to
        // status 3.
        assertEquals(92.0, u.balance, 0.001)
        assertEquals(3, order(no)["orderStatus"])
    }

    @Test fun withoutARateTheTotalStaysInUsd() {
        payPage(user())
        @Suppress("UNCHECKED_CAST") val config = server.state.seed["sysConfig"] as MutableMap<String, Any?>
        // Removes the HKD rate only for the tap and puts the removed value back in finally.
        val rate = config.remove("HKD.exchange.rate")
        try { tap("支付宝") } finally { config["HKD.exchange.rate"] = rate }
        // Without a rate the total stays 8.00 USD and no HKD label appears.
        assertFalse(sees("\"8\" \".\" \"00\" \"USD\"").contains("港币"))
    }

    @Test fun alipayAnswersUnpaid() {
        val u = user(100.0)
        val no = payPage(u)
        val from = shown().size
        tap("支付宝"); tap("确认支付")
        // This method answers not paid, which shows as a failure toast. The order stays at status
        // 2 and the balance stays at 100.
        assertTrue(shown(from).containsAll(listOf("[payment] alipay: not paid", "[toast] 支付失败: errorCode:700000")))
        assertEquals(2, order(no)["orderStatus"])
        assertEquals(100.0, u.balance, 0.001)
    }

    @Test fun opensTheWebCashier() {
        val no = payPage(user())
        val from = shown().size
        tap("银行卡"); tap("确认支付")
        val t = server.state.transactions.last { it["_orderNo"] == no }
        assertEquals(listOf("[open] https://cashier.lianlianpay.example/pay?outTransNo=${t["outTransNo"]}"), shown(from))
        // The cashier link carries the transaction's outTransNo. transAmount is the 8 USD
        // converted: 8 × 7.8 = 62.4.
        assertEquals("62.4", t["transAmount"])
    }

    @Test fun showsAndCopiesTheTokenAddress() {
        val u = user()
        payPage(u)
        tap("USDT"); tap("确认支付")
        assertEquals("pages/tokenPay/tokenPay", host.route())
        tap("TRC-20")
        sees("Ttrc${u.id}")
        val from = shown().size
        tap("复制地址")
        assertTrue(shown(from).joinToString().contains("Ttrc${u.id}"))
    }

    private fun pendingTopUp(u: User): Map<String, Any?> {
        open("/pages/my/recharge")
        // Starts a 12 top-up through MBPay. Reopening the recharge page afterwards makes the page
        // find the pending marker.
        input("0", "12"); tap("MBPay"); tap("立即支付")
        val t = server.state.transactions.last { it["_userId"] == u.id }
        open("/pages/my/recharge")
        return t
    }

    @Test fun unpaidTopUpIsCancelledOnReturn() {
        val u = user()
        val t = pendingTopUp(u)
        assertTrue(sees().contains("请确认是否已完成支付操作"))
        val from = shown().size
        host.answer(true)
        assertTrue(shown(from).contains("[toast] Waiting for payment"))
        // Answering for an unpaid transaction sets the top-up to status 2 and clears the
        // pendingPayment marker.
        assertEquals(2, server.state.topUps.first { it["orderNo"] == t["_orderNo"] }["status"])
        assertEquals("", UTSMain.run { getStorageSync("pendingPayment") ?: "" })
    }

    @Test fun resultPageThanksAndContinues() {
        user()
        UTSMain.run { setStorageSync("ORDER_TYPE", "new") }
        // The query supplies type, back and orderNo. Tapping the finish button goes to back and
        // clears ORDER_TYPE.
        open("/pages/successful/successful?type=network&back=/pages/order/order&orderNo=ES1")
        sees("感谢您的购买！", "eSIM已准备就绪")
        tap("完成")
        assertEquals("pages/order/order", host.route())
        assertEquals("", UTSMain.run { getStorageSync("ORDER_TYPE") ?: "" })
    }

    @Test fun paidTopUpIsCreditedOnReturn() {
        val u = user()
        val t = pendingTopUp(u)
        // Adds the paid notice to the transaction, so the confirm answer credits the 12 and opens
        // the result page.
        server.state.providerPaid(t["outTransNo"] as String)
        val from = shown().size
        host.answer(true)
        assertTrue(shown(from).contains("[toast] 支付成功"))
        assertEquals("pages/successful/successful", host.route())
        assertEquals(12.0, u.balance, 0.001)
    }

    @Test fun staleMarkerAndFailedResultAskNothing() {
        user()
        // The marker is 400 000 ms old. The page asks nothing and clears it, and resultCode=FAIL
        // shows the failure text.
        UTSMain.run { setStorageSync("pendingPayment", obj("outTransNo" to "PT1", "channel" to "MBPAY", "timestamp" to System.currentTimeMillis() - 400_000,
            "hasNavigated" to true, "orderNo" to "TU1", "businessType" to "top_up")) }
        open("/pages/my/recharge")
        assertFalse(sees().contains("请确认是否已完成支付操作"))
        assertEquals("", UTSMain.run { getStorageSync("pendingPayment") ?: "" })
        open("/pages/successful/successful?resultCode=FAIL")
        sees("支付失败")
    }
}
