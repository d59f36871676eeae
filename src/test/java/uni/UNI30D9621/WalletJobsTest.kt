/*
 * Checks the account pages: the profile summary, settings, the wallet log and the top-up page.
 * row() writes wallet log rows straight into server.state.walletLog, each with a createTime a
 * given number of minutes in the past, so a test controls the order and kinds of rows the log page
 * lists. Top-ups are checked on two sides: the toasts and payment lines the page shows, and the
 * records topUps() finds for the user. One test changes the recharge seed's package list and
 * restores each item's rechargeType in finally.
 */
package uni.UNI30D9621

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.User
import stub.server.fmt
import stub.server.now
import stub.server.obj

/** My profile, settings, version, the wallet log and top-ups. */
class WalletJobsTest : AppHarness() {
    /** A wallet log row of [u], [minutes] old, as the backend records one. */
    private fun row(u: User, wallet: String, action: Int, before: Double, after: Double, minutes: Long, channel: String = "system", vararg extra: Pair<String, Any?>) {
        // changeMoney is the absolute difference, so a row going from 6.0 to 5.0 records 1.0. The
        // extra pairs add further fields, such as the chain addresses and hash.
        server.state.walletLog += obj("id" to System.nanoTime(), "userId" to u.id, "walletType" to wallet, "channel" to channel, "action" to action,
            "note" to "vip", "changeBefore" to before, "changeAfter" to after, "changeMoney" to Math.abs(after - before),
            "targetId" to 1, "createTime" to fmt(now().minusMinutes(minutes)), *extra)
    }
    private fun topUps(u: User) = server.state.topUps.filter { it["userId"] == u.id }

    @Test fun profileSummaryOpensAccountAreas() {
        // isVip is set on the stub user, so the profile shows the VIP badge.
        val u = user(12.5).also { it.isVip = true }
        open("/pages/my/my")
        sees("Hi~，${u.email}", "/static/invite/vip.png", "可用余额", "\"12.5\"")
        tapAt("\"账户明细\""); assertEquals("pages/my/IncomeList", host.route()); host.back()
        tapAt("\"设置\""); assertEquals("pages/my/account", host.route()); host.back()
        tapAt("\"可用余额\""); assertEquals("pages/my/recharge", host.route())
        // The balance changes while the recharge page is open. Coming back must show 20, so the
        // profile has to read the balance again on return.
        u.balance = 20.0
        host.back()
        sees("\"20\"")
    }

    @Test fun showsEmailAndCopiesUserId() {
        val u = user()
        open("/pages/my/my")
        tapAt("\"账户管理\"")
        sees("\"U\"", "\"邮箱\" \"${u.email}\"", "\"用户ID\" \"${u.id}\"")
        val from = shown().size
        host.tap("copy")
        assertEquals(listOf("[clipboard] ${u.id}"), shown(from))
    }

    @Test fun showsAppVersion() {
        user()
        open("/pages/my/my")
        tapAt("\"设置\"")
        sees("\"版本号\" \"1.5.3\"")
    }

    @Test fun walletLogFiltersAndPages() {
        val u = user()
        row(u, "balance", 7, 0.0, 5.0, 30)
        // There are fourteen rows in all: one action 7 row, eleven action 3 system rows aged 19
        // down to 9 minutes, one action 3 row from another channel that is a minute old, and one
        // profit row.
        for (i in 1..11) row(u, "balance", 3, 5.0 + i, 4.0 + i, 20L - i)
        row(u, "balance", 3, 16.0, 26.0, 1, "lianlianpay")
        row(u, "profit", 1, 0.0, 3.0, 5)
        open("/pages/my/IncomeList")
        // Counts eSIM order labels by splitting the tree on the label's prefix; n occurrences give
        // n + 1 parts.
        fun esim() = host.tree().split("\"eSIM订单\" \"").size - 1
        assertEquals(9, esim())
        assertFalse(sees("\"充值\" \"").contains("转入"))
        // Each scroll loads the next page. The second scroll brings the no-more footer.
        host.scroll()
        assertEquals(11, esim())
        assertFalse(sees("\"转入\"", "\"+$5\"").contains("没有更多了"))
        host.scroll()
        sees("没有更多了")
        tapAt("\"筛选类型\""); tapAt("\"收益转账\"")
        assertEquals(0, esim())
        sees("\"收益转账\"", "\"转入\"")
        tapAt("\"筛选类型\""); tapAt("\"eSIM订单\"")
        assertEquals(10, esim())
        assertFalse(host.tree().contains("\"充值\" \""))
        // Switches to the profit log, which shows only the VIP row of +3.
        tapAt("\"收益明细\"")
        assertFalse(sees("\"全部类型\"", "\"VIP返佣\"", "\"+$3\"").contains("转入"))
    }

    @Test fun copiesChainTransferDetails() {
        val u = user()
        row(u, "balance", 3, 0.0, 1.0, 9)
        row(u, "balance", 18, 1.0, 31.0, 1, "chain", "fromAddress" to "0xFromAbc1234567890", "toAddress" to "0xToDef0987654321",
            "hash" to "0xHash11112222333344445555", "amount" to 30.0)
        open("/pages/my/IncomeList")
        // Counting the from labels checks that the chain row is listed once. Its address is cut to
        // the first six and last six characters.
        assertEquals(1, sees("\"数字货币充值\"", "\"实付金额：\" \"$30\"", "\"0xFrom...567890\"").split("\"from\"").size - 1)
        assertFalse(host.tree().contains("[missing]"))
        val from = shown().size
        // The copy buttons are picked by index. Index 0 and 1 copy the from and to addresses in
        // the list, and index 5, on the details view, copies the hash.
        tapAt("\"copy\"", 0); tapAt("\"copy\"", 1)
        tapAt("\"交易哈希\"")
        sees("\"详情\"", "\"数量\" \"30\"", "\"0xFromAbc1234567890\"", "\"0xToDef0987654321\"")
        tapAt("\"copy\"", 5)
        assertEquals(listOf("0xFromAbc1234567890", "0xToDef0987654321", "0xHash11112222333344445555").map { "[clipboard] $it" }, shown(from))
    }

    @Test fun topsUpWithACampaignPackage() {
        val u = user()
        open("/pages/my/recharge")
        sees("\"充值$10\"", "\"充值$100\"", "\"+$15\"")
        tapAt("\"充值$50\"")
        // The $50 package adds a $5 bonus, so 55 is credited. The 50 paid converts to 50 × 7.8 =
        // 390.00 HKD.
        sees("\"赠送金额\" \"+$5\" \"充值金额\" \"$55\"", "\"390\" \".\" \"00\" \"HKD\"")
        val from = shown().size
        host.tap("立即支付")
        // The default method answers not paid, so the top-up stays at status 0 and the balance
        // stays at zero.
        assertTrue(shown(from).contains("[payment] alipay: not paid"))
        val o = topUps(u).single()
        assertEquals(listOf(50.0, 5.0, 2.0, 0), listOf(o["amount"], o["bonus"], o["campaignId"], o["status"]))
        assertEquals(0.0, u.balance, 0.0)
    }

    @Test fun amountOutOfRangeIsRefusedAndMakesNoOrder() {
        val u = user()
        open("/pages/my/recharge")
        val from = shown().size
        type("请输入充值金额", "0.001")
        type("请输入充值金额", "12000")
        // Amounts below 0.01 and above 9999 each raise their own toast.
        assertEquals(listOf("[toast] 充值金额不能低于0.01", "[toast] 充值金额不能超过9999"), toasts(from))
        type("请输入充值金额", "25.5")
        // 25.5 × 7.8 = 198.90 HKD.
        sees("\"充值金额\" \"$25.5\"", "\"198\" \".\" \"90\" \"HKD\"")
        // An empty field counts as below the minimum when paying, and no top-up record is made.
        type("请输入充值金额", "")
        host.tap("立即支付")
        assertEquals("[toast] 充值金额不能低于0.01", toasts(from).last())
        assertTrue(topUps(u).isEmpty())
    }

    @Test fun paidCampaignCreditsItsBonusOnceOnly() {
        val u = user()
        open("/pages/my/recharge")
        tapAt("\"充值$50\""); host.tap("银行卡"); host.tap("立即支付")
        // Marks the user's last transaction as paid. Reopening the recharge page and confirming
        // credits 50 + 5 = 55.
        server.state.providerPaid(server.state.transactions.last { it["_userId"] == u.id }["outTransNo"] as String)
        open("/pages/my/recharge")
        host.answer(true)
        assertEquals(55.0, u.balance, 0.001)
        open("/pages/my/recharge")
        val from = shown().size
        tapAt("\"充值$50\""); host.tap("银行卡"); host.tap("立即支付")
        // Taking the same campaign again is refused, and the user still has only one top-up.
        assertEquals(listOf("[toast] This campaign is over"), toasts(from))
        assertEquals(1, topUps(u).size)
    }

    @Test fun refusedTopUpLeavesThePayButtonWorking() {
        val u = user()
        server.state.topUps += obj("userId" to u.id, "campaignId" to 2.0, "status" to 1)   // the $50 campaign used
        open("/pages/my/recharge")
        val from = shown().size
        tapAt("\"充值$50\""); host.tap("立即支付")
        // After the refusal, a typed amount of 20 still goes through and is stored as the latest
        // top-up.
        type("请输入充值金额", "20"); host.tap("立即支付")
        assertEquals("[toast] This campaign is over", toasts(from)[0])
        assertEquals(20.0, topUps(u).last()["amount"])
    }

    @Test fun withNoCampaignRunningThePlainPackagesAreOffered() {
        val u = user()
        @Suppress("UNCHECKED_CAST") val list = (server.state.seed["recharge"] as Map<String, Any?>)["list"] as List<MutableMap<String, Any?>>
        val was = list.map { it["rechargeType"] }
        // With every package set to type 1, no countdown shows. The $100 package still adds $15,
        // for 115, and records campaignId 3.0.
        list.forEach { it["rechargeType"] = 1 }
        try {
            open("/pages/my/recharge")
            assertFalse(sees("\"充值$10\"", "\"推荐\"").contains("活动倒计时"))
            tapAt("\"充值$100\"")
            sees("\"赠送金额\" \"+$15\" \"充值金额\" \"$115\"")
            host.tap("立即支付")
            assertEquals(3.0, topUps(u).single()["campaignId"])
        } finally { list.forEachIndexed { i, it -> it["rechargeType"] = was[i] } }
    }
}
