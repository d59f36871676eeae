/*
 * Drives the coupon pages through the app harness and checks both the rendered tree and the stub
 * server's coupon records. Coupons are granted by calling the server's buyCoupon directly through
 * owns, and some tests then edit the returned record in place to make it expired or used. The
 * pages are then checked for the count, the packs for sale and the history that result. Each test
 * first makes a user with user(), and any change to shared seed data is put back in a finally
 * block.
 */
package uni.UNI30D9621

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.Req
import stub.server.User
import stub.server.fmt
import stub.server.now

/** Coupons for sale, buying one, my coupons and their history. */
class CouponJobsTest : AppHarness() {
    /** Gives [u] the coupon pack [id] as a balance purchase on the server would; returns the user's new coupon. */
    private fun owns(u: User, id: String): MutableMap<String, Any?> {
        val b = u.balance
        // The purchase is paid from the balance, so the balance is raised to 10.0 for the call and
        // put back afterwards, leaving the balance a test asked for unchanged.
        u.balance = 10.0
        server.state.buyCoupon(u, Req(mapOf("id" to id), emptyMap(), "", u))
        u.balance = b
        // The new coupon is the last entry of the server-wide list, and callers edit this map in
        // place to change its expiry or status.
        return server.state.userCoupons.last()
    }

    /**
     * Only this user's coupons, because the server list holds every user's.
     */
    private fun coupons(u: User) = server.state.userCoupons.filter { it["userId"] == u.id }

    @Test fun couponCountAndCouponsForSale() {
        val u = user()
        owns(u, "CC-1")
        open("/pages/coupon/coupon")
        // Owning CC-1 makes the available count 1, and the sale list shows the packs with
        // thresholds 5, 8 and 20.
        sees("\"我的优惠券\"", "\"可用\" \"1\" \"张\"", "\"满$5可用\" \"满减券\"", "\"满$8可用\" \"折扣券\"", "\"满$20可用\"", "\"$\" \"1.5\"")
        tapAt("\"我的优惠券\"")
        assertEquals("pages/coupon/couponself", host.route())
    }

    @Test fun buyCouponWithBalance() {
        val u = user(5.0)
        open("/pages/my/my")
        tapAt("\"优惠券\"")
        // Index 1 picks the second 购买 button, which opens CouShop on the pack with the 8
        // threshold.
        tapAt("\"购买\"", 1)
        assertEquals("pages/coupon/CouShop", host.route())
        sees("\"满$8可用\" \"折扣券\"", "\"合计\" \"$1.5\"", "余额 $5")
        tapAt("余额 $")
        tapAt("\"立即支付\"")
        assertEquals("pages/successful/successful", host.route())
        val c = coupons(u).single()
        // Paying 1.5 from 5.0 leaves 3.5, and the bought coupon's sum is 2.
        assertEquals(2, (c["sum"] as Number).toInt()); assertEquals(3.5, u.balance, 0.001)
        tapAt("\"完成\"")
        assertEquals("pages/coupon/coupon", host.route())
        sees("\"可用\" \"1\" \"张\"")
    }

    @Test fun unusedCouponsAndGoUse() {
        val u = user()
        owns(u, "CC-1"); owns(u, "CC-3")
        open("/pages/coupon/couponself")
        val tree = sees("\"满$5可用\"", "\"满$20可用\"", "\"去使用\"", "有效期至")
        // Splitting on a label gives one more piece than the label has occurrences, so size minus
        // 1 counts the 待使用 labels: one per owned coupon, here 2.
        assertEquals(2, tree.split("\"待使用\"").size - 1)
        tapAt("\"去使用\"", 1)
        assertEquals("pages/index/index", host.route())
    }

    @Test fun historyOfExpiredAndUsedCoupons() {
        val u = user()
        // Setting expireTime a day back expires CC-1 right after it is granted.
        owns(u, "CC-1")["expireTime"] = fmt(now().minusDays(1))
        // A sum of 0 with status 2 puts CC-2 in the history with CC-1, while CC-3 stays current
        // and must not appear there.
        owns(u, "CC-2").apply { put("sum", 0L); put("status", 2) }
        owns(u, "CC-3")
        open("/pages/coupon/couponself")
        tapAt("\"history\"")
        assertEquals("pages/coupon/history", host.route())
        // The first ten characters of the formatted time are the date that the history row shows.
        val tree = sees("\"历史优惠券\"", "\"满$5可用\"", "\"满$8可用\"", fmt(now().minusDays(1)).substring(0, 10))
        assertFalse(tree.contains("满$20可用"))
        // Both history entries carry the 已过期 label, the used one included.
        assertEquals(2, tree.split("\"已过期\"").size - 1)
    }

    @Test fun tooLittleBalanceBuysNothingAndAlipayEndsUnpaid() {
        val u = user(1.0)
        open("/pages/coupon/coupon")
        tapAt("\"购买\"")
        var n = shown().size
        tapAt("余额 $"); tapAt("\"立即支付\"")
        assertTrue(shown(n).toString(), shown(n).contains("[toast] Insufficient balance"))
        n = shown().size
        tapAt("\"支付宝\""); tapAt("\"立即支付\"")
        assertTrue(shown(n).toString(), shown(n).any { it.startsWith("[toast] 支付失败") })
        assertEquals("pages/coupon/CouShop", host.route())
        assertTrue(coupons(u).isEmpty()); assertEquals(1.0, u.balance, 0.001)
    }

    @Test fun countLeavesOutSpentCouponsAndSoldOutPacksAreNotForSale() {
        val u = user()
        owns(u, "CC-1")["expireTime"] = fmt(now().minusDays(1))
        owns(u, "CC-2")
        // The CC-3 pack in the shared seed gets couponNum 0, which sells it out. Its old value is
        // kept in left and restored in finally so later tests still see the pack for sale.
        val cfg = @Suppress("UNCHECKED_CAST") (server.state.seed["couponConfigs"] as List<MutableMap<String, Any?>>).first { it["id"] == "CC-3" }
        val left = cfg["couponNum"]
        cfg["couponNum"] = 0L
        try {
            open("/pages/coupon/coupon")
            // The expired CC-1 is left out of the count, so only CC-2 makes it 1.
            val tree = sees("\"可用\" \"1\" \"张\"", "\"满$5可用\"")
            assertFalse(tree.contains("满$20可用"))
        } finally { cfg["couponNum"] = left }
    }

    @Test fun newUserHasZeroCouponsAndEmptyLists() {
        user()
        open("/pages/coupon/coupon")
        sees("\"可用\" \"0\" \"张\"")
        tapAt("\"我的优惠券\"")
        sees("暂无数据")
        tapAt("\"history\"")
        assertEquals("pages/coupon/history", host.route())
        sees("暂无数据")
    }
}
