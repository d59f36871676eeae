/*
 * Drives the app's virtual-number screens through AppHarness taps and checks both what the page
 * tree shows and what the stub server recorded. Each test starts from user(), so numbers taken by
 * earlier tests are free again. The helpers chain the usual path: toPlans goes from a country to
 * the plan page, and toPayment picks the yearly plan and orders it. paidNumber runs both, pays
 * from a 100 balance and opens the order list. One test points the API host at a local error
 * server and restores the setting in a finally block.
 */
package uni.UNI30D9621

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Test
import stub.server.Req
import stub.server.User

/** Virtual numbers from country to SMS and renewal. */
class NumberJobsTest : AppHarness() {
    /** A signed-in user with [balance], on the index page; earlier tests' orders are dropped so every number is free. */
    override fun user(balance: Double): User {
        server.state.phoneOrders.clear()
        return super.user(balance).also { open("/pages/index/index") }
    }

    /**
     * Orders held in the server state whose userId matches u.
     */
    private fun orders(u: User) = server.state.phoneOrders.filter { it["userId"] == u.id }

    /** Index → country → its first free number → the plan page. */
    private fun toPlans(country: String = "美国") {
        tapAt("\"$country\""); host.sleep(200)
        tapAt("\"购买\"")
    }

    /** Plans → yearly plan → order → payment page. */
    private fun toPayment() { tapAt("\"年\""); tapAt("\"立即购买\"") }

    @Test fun pickCountryShowsItsNumbers() {
        user()
        // A country that offers a choice of numbers opens the number list, which shows that
        // country's price per number.
        tapAt("\"英国\"")
        assertEquals("pages/PNumber/PNumber", host.route())
        sees("英国号码", "$6 / 个", "购买")
    }

    @Test fun pickNumberOpensItsPlans() {
        user()
        tapAt("\"美国\"")
        val tree = host.tree()
        // Reads the digits of the second +1 number in the list, then taps the second buy button.
        // The plan page must then show that number and not the first one.
        val second = Regex("\"\\+1 (\\d+)\"").findAll(tree).toList()[1].groupValues[1]
        tapAt("\"购买\"", 1)
        assertEquals("pages/PNumber/packAge", host.route())
        sees("+1 ", second, "\"月\" \"$5\"", "\"年\" \"$45\"")
    }

    @Test fun choosePlanSetsTotal() {
        user()
        toPlans()
        // The monthly plan is preselected at $5. Choosing the yearly plan changes the total to
        // $45.
        sees("\"$\" \"5\"")
        tapAt("\"年\"")
        sees("\"$\" \"45\"")
    }

    @Test fun pickAndRemoveCoupon() {
        val u = user()
        // Sets the balance to 2.0 and buys coupon CC-1 straight on the server, so the coupon page
        // lists it as already owned.
        server.state.buyCoupon(u.apply { balance = 2.0 }, Req(mapOf("id" to "CC-1"), emptyMap(), "", u))
        toPlans()
        tapAt("\"年\"")
        tapAt("\"优惠券\"")
        assertEquals("pages/coupon/choose", host.route())
        tapAt("Notselected.png")
        assertEquals("pages/PNumber/packAge", host.route())
        // Selecting the owned coupon takes $1 off the yearly total: 45 - 1 = 44. Deselecting it
        // puts the total back to 45.
        sees("- $1.00", "\"$\" \"44\"")
        tapAt("\"优惠券\"")
        tapAt("selected.png")
        assertFalse(host.tree().contains("- $1.00"))
        sees("\"$\" \"45\"")
    }

    @Test fun pickAndRemoveCouponForSale() {
        user()
        toPlans()
        tapAt("\"年\"")
        tapAt("\"优惠券\"")
        tapAt("Notselected.png", 1) // the second coupon for sale: 满$20可用, $3 off for $1
        // The $45 total meets the coupon's $20 minimum, so $3 comes off: 45 - 3 = 42.
        sees("- $3.00", "\"$\" \"42\"")
        tapAt("\"优惠券\"")
        // The leading slash stops this from matching Notselected.png, whose name also ends in
        // selected.png.
        tapAt("/selected.png")
        assertFalse(host.tree().contains("- $3.00"))
        sees("\"$\" \"45\"")
    }

    @Test fun createNumberOrder() {
        val u = user()
        toPlans("英国")
        toPayment()
        assertEquals("pages/payment/payment", host.route())
        val o = orders(u).single()
        // A new order waits at status 2. The UK yearly plan costs 55.
        assertEquals(2, o["orderStatus"]); assertEquals(55.0, (o["paidAmount"] as Number).toDouble(), 0.001)
        // phoneNumber is stored with the country code 44 in front. The page shows it as +44
        // followed by the rest of the digits.
        sees("+44 ${(o["phoneNumber"] as String).removePrefix("44")}", "$55/年")
    }

    @Test fun payNumberOrderWithBalance() {
        val u = user()
        toPlans(); toPayment()
        val n = shown().size
        tapAt("\"确认支付\"")
        // The starting balance cannot cover 45, so the first tap only raises a toast. At 50 the
        // second tap pays, the order moves to status 1, and 50 - 45 = 5 is left.
        assertTrue(shown(n).toString(), shown(n).contains("[toast] Insufficient balance"))
        u.balance = 50.0
        tapAt("\"确认支付\"")
        sees("感谢您的购买！")
        assertEquals(1, orders(u).single()["orderStatus"]); assertEquals(5.0, u.balance, 0.001)
    }

    @Test fun payMethodConvertsTotal() {
        user()
        toPlans(); toPayment()
        sees("\"45\" \".\" \"00\" \"USD\"")
        tapAt("\"支付宝\"")
        // The converted total is 45 × 7.8 = 351 HKD. Tapping balance again shows the USD total.
        sees("（1美元 = 7.8港币）", "\"351\" \".\" \"00\" \"HKD\"")
        tapAt("余额 $")
        sees("\"45\" \".\" \"00\" \"USD\"")
    }

    @Test fun rateArrivingAfterBalanceIsDropped() {
        user()
        toPlans(); toPayment()
        // Holds server.state's lock for six seconds, so the rate request made by the next tap has
        // to wait for it.
        val slow = Thread { synchronized(server.state) { Thread.sleep(6000) } }.apply { start() }
        // Gives the thread time to take the lock before the taps start.
        Thread.sleep(100)
        // Switches back to balance before the rate arrives. When the late answer finally comes, it
        // must not bring the HKD total back.
        tapAt("\"支付宝\""); tapAt("余额 $")
        slow.join(); host.settle()
        assertFalse(sees("\"45\" \".\" \"00\" \"USD\"").contains("港币"))
    }

    /** A paid yearly number of the new user, with the order list's number tab showing. */
    private fun paidNumber(): Pair<User, String> {
        val u = user(100.0)
        // Pays the $45 yearly order out of 100, leaving 55; renewNumber relies on that balance.
        toPlans(); toPayment(); tapAt("\"确认支付\""); tapAt("\"完成\"")
        open("/pages/order/order")
        host.sleep(300)
        return u to orders(u).single()["phoneNumber"] as String
    }

    @Test fun readSmsRefreshed() {
        val (_, no) = paidNumber()
        server.state.receiveSms(no, "+15550001", "Your code is 123456")
        tapAt("\"查看短信\"")
        assertEquals("pages/PNumber/PhSMS", host.route())
        sees("+15550001", "Your code is 123456")
        server.state.receiveSms(no, "+15550002", "Code 777")
        // There is no tap in between, so the SMS page must fetch again on its own within 5.5
        // seconds.
        host.sleep(5500)
        sees("+15550002", "Code 777")
    }

    @Test fun copySms() {
        val (_, no) = paidNumber()
        server.state.receiveSms(no, "+15550003", "Login code 4242")
        tapAt("\"查看短信\"")
        tapAt("\"Login code 4242\"")
        val n = shown().size
        tapAt("\"复制\"")
        assertEquals(listOf("[clipboard] Login code 4242"), shown(n))
    }

    @Test fun renewNumber() {
        val (u, no) = paidNumber()
        val end = orders(u).single()["expireTime"] as String
        tapAt("\"续费\"")
        assertEquals("pages/renewal/renewal", host.route())
        sees("+1 ${no.removePrefix("1")}")
        tapAt("\"月 $5\"")
        tapAt("] \"续费\"")
        assertEquals("pages/payment/payment", host.route())
        tapAt("\"确认支付\"")
        sees("续费成功", "您的号码服务期已延长。")
        val line = orders(u).first()
        // The expiry values are compared as strings, and the renewed one must sort after the old
        // end.
        assertTrue(line["expireTime"] as String > end)
        // The monthly renewal costs 5, so the 55 left after the purchase drops to 50.
        assertEquals(50.0, u.balance, 0.001)
    }

    @Test fun countryWithoutChoiceGoesToPlansAndTakenNumberIsRefused() {
        val u = user()
        // A country with no choice of numbers goes straight to the plan page.
        tapAt("\"中国香港特别行政区\"")
        assertEquals("pages/PNumber/packAge", host.route())
        open("/pages/index/index")
        host.sleep(300)
        toPlans("英国")
        val n = orders(u).size
        // Buys the number shown on the plan page directly on the server, which takes it. The
        // page's own order is then refused, so the count grows only by this server-side order.
        server.state.buyNumber(u, Req(emptyMap(), mapOf("countryCode" to "GB", "packageId" to "NP-GB-1M",
            "phoneNumber" to "44" + Regex("\\+44 (\\d+)").find(host.tree())!!.groupValues[1]), "", u))
        val m = shown().size
        tapAt("\"立即购买\"")
        assertEquals(n + 1, orders(u).size)
        assertEquals("pages/PNumber/packAge", host.route())
        assertTrue(shown(m).toString(), shown(m).contains("[toast] 暂无可分配的号码，请稍后再试"))
    }

    @Test fun countryTapGoesOnWhenTheServerAnswersAnErrorPage() {
        user()
        // Port 0 lets the system pick a free port. Every path answers 502 with an HTML body.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/") { ex -> val b = "<html>502 Bad Gateway</html>".toByteArray()
            ex.sendResponseHeaders(502, b.size.toLong()); ex.responseBody.use { it.write(b) } }
        page.start()
        val hosts = System.getProperty("uni.hosts")
        // uni.hosts maps the app's API host to the local error server. The old value is put back
        // in finally.
        System.setProperty("uni.hosts", "https://api.app.example=http://127.0.0.1:${page.address.port}")
        try {
            val m = shown().size
            tapAt("\"美国\"")
            host.sleep(300)
            // The tap still leads to the plan page, and a server-error toast is shown.
            assertEquals("pages/PNumber/packAge", host.route())
            assertTrue(shown(m).toString(), shown(m).contains("[toast] 服务器错误，请稍后再试"))
        } finally { System.setProperty("uni.hosts", hosts); page.stop(0) }
    }
}
