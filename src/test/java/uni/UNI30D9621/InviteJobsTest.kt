/*
 * Covers the invite centre, namely stats and commission, rules, the invite code and QR, posters,
 * profit records and transfer of earnings, plus system messages. It drives the pages and checks
 * both the tree and the stub server's users, orders and messages. Friends are made by invitee
 * directly on the server state: signing up with the inviter's code and paying number plans is what
 * creates the inviter's earnings. Changes to shared server state, such as the poster seed or a
 * message, are undone by the test that makes them.
 */
package uni.UNI30D9621

import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.Req
import stub.server.User
import stub.server.obj

/** Invite stats, rules, code and QR, poster, profit, transfer; system messages. */
class InviteJobsTest : AppHarness() {
    /**
     * Puts the pairs in Req's second map, leaves the first map empty and passes u as the acting
     * user.
     */
    private fun req(vararg body: Pair<String, String>, u: User? = null) = Req(emptyMap(), mapOf(*body), "", u)

    /** A friend who signs up with [inviter]'s code and pays the number plans [plans] (e.g. "NP-US-1Y") with the balance. */
    private fun invitee(inviter: User, vararg plans: String): User = synchronized(server.state) {
        val s = server.state
        // nanoTime keeps each friend's email distinct across calls.
        val email = "friend${System.nanoTime()}@mail.example"
        val (key, code) = s.newCaptcha()
        s.sendEmail(req("email" to email))
        s.signUp(req("email" to email, "pass" to "Friend12345", "captchaKey" to key, "captchaCode" to code,
            "code" to s.emailCodes[email]!!.first, "invite" to inviter.inviteCode))
        // The friend is the last user in the map, and gets 100.0 so the plans can be paid.
        val u = s.users.values.last().also { it.balance = 100.0 }
        for (p in plans) {
            s.phoneOrders.clear()   // every number free again
            // The country code is the plan id's middle field, so NP-US-1Y gives US.
            val o = s.buyNumber(u, req("countryCode" to p.split("-")[1], "packageId" to p, u = u))
            s.payNumber(u, req("orderNo" to o["orderNo"] as String, u = u))
        }
        u
    }

    /** My page → 立即邀请, as a user reaches the invite page (my page loads the user shown there). */
    private fun invitePage() { open("/pages/my/my"); tapAt("\"立即邀请\""); host.sleep(300) }

    /** My page → the bell, as a user reaches the messages (my page loads the user whose messages they are). */
    private fun notifyPage() { open("/pages/my/my"); tap("notification") }

    private fun tap(text: String) { tapAt("\"$text\""); host.sleep(300) }

    /** Saves the poster and answers the saved image's colour at (10, 10): the background's. */
    private fun savePoster(): Int {
        val from = shown().size
        tap("保存图片")
        val lines = shown(from)
        assertTrue(lines.toString(), lines.contains("[toast] 保存成功"))
        // Masking with 0xFFFFFF drops the alpha byte so the value compares with a plain RGB hex
        // colour.
        return ImageIO.read(File(lines.first { it.startsWith("[album] ") }.removePrefix("[album] "))).getRGB(10, 10) and 0xFFFFFF
    }

    @Test fun inviteStatsAndCommission() {
        val me = user().apply { isVip = true }
        invitee(me, "NP-US-1Y")   // 45 × 10 % = 4.50
        invitee(me, "NP-GB-1M")   // 6 × 10 % = 0.60
        invitePage()
        // The commissions 4.5 and 0.6 add up to 5.1, which shows as the VIP total and as the
        // transferable amount.
        sees("\"2\" \"已邀请人数\" \"\$5.1\" \"VIP总收益\" \"10%\" \"当前返佣比例\"", "\"5.1\"", "\"可转出收益\"", "\"累计收益\"")
        tap("查看")
        assertEquals("pages/invite/profit", host.route())
        // Going back returns to the invite page for the 转出 button.
        host.back(); host.sleep(300)
        tap("转出")
        assertEquals("pages/invite/transfer", host.route())
    }

    @Test fun inviteRules() {
        user()
        invitePage()
        tap("活动规则")
        sees("邀请规则", "好友须使用您的邀请码注册，才计入您的邀请。", "已取消或已退款的订单不产生返佣。")
        tap("我知道了")
        assertFalse(host.tree().contains("邀请规则"))
    }

    @Test fun copyInviteCodeAndQr() {
        val me = user()
        invitePage()
        // The QR web-view's data is the register link with the invite code, percent-encoded.
        sees("\"${me.inviteCode}\"", "web-view /static/QrCode/qr.html?data=https%3A%2F%2Fh5.invite.example%2Fregister%3Finvite%3D${me.inviteCode}")
        val from = shown().size
        tap("copy")
        // Tapping the rendered QR image opens a preview of it as a base64 PNG data URL.
        tapAt("<image /tmp/uniapp-host/image-"); host.sleep(300)
        val lines = shown(from)
        assertTrue(lines.toString(), lines.contains("[clipboard] ${me.inviteCode}") && lines.any { it.startsWith("[preview] data:image/png;base64,") })
    }

    @Test fun posterChangeAndSave() {
        val me = user()
        invitePage()
        tap("生成海报")
        assertEquals("pages/invite/poster", host.route())
        sees("<image https://poster-assets.example/poster/poster1.png>", "\"我的邀请码: ${me.inviteCode}\"")
        // Each poster has its own background colour, so the saved pixel shows which poster was
        // saved.
        assertEquals(0xE86A17, savePoster())
        tap("换一张")
        sees("<image https://poster-assets.example/poster/poster2.png>")
        assertEquals(0x1F6FB5, savePoster())
        // The right-arrow image leads back to the invite page.
        tapAt("<image /static/public/right.png>"); host.sleep(300)
        assertEquals("pages/invite/invite", host.route())
    }

    @Test fun profitRecords() {
        // A friend of another user must not appear in my profit records.
        invitee(user(), "NP-US-1M")   // someone else's friend
        val me = user().apply { isVip = true }
        val a = invitee(me, "NP-US-1Y")
        val b = invitee(me, "NP-GB-1M")
        open("/pages/invite/profit")
        val tree = sees("\"购买了英国（月）\" \"+ \$0.6\" \"订单金额：\" \"6\" \"USD\"", b.email, "\"购买了美国（年）\" \"+ \$4.5\"", a.email)
        // b was made after a and is listed before it, so the records run newest first.
        assertTrue(tree.indexOf(b.email) < tree.indexOf(a.email))
        // Exactly two records show, one for each of my friends.
        assertEquals(2, Regex("下单用户").findAll(tree).count())
    }

    @Test fun transferEarningsToBalance() {
        val me = user().apply { isVip = true }
        invitee(me, "NP-US-1Y")
        open("/pages/invite/transfer?type=vip")
        sees("\"可转出：\" \"\$4.5\"")
        tap("全部")
        val from = shown().size
        // The sleep lets the transfer finish before the toast and balances are checked.
        tap("确认转出"); host.sleep(2500)
        assertTrue(shown(from).contains("[toast] 转出成功"))
        assertEquals(4.5, me.balance, 0.001)
        assertEquals(0.0, me.earningsVip, 0.001)
        // After all 4.5 moves to the balance, the transferable amount reads $0.
        sees("\"可转出：\" \"\$0\"")
    }

    @Test fun readMessages() {
        val me = user()
        // The id is offset by the user's id mod 1000 so messages added for different users get
        // different ids.
        server.state.messages += obj("id" to 900_000 + me.id % 1000, "_userId" to me.id, "title" to "订单已支付", "titleEn" to "Order paid",
            "content" to "订单 #12 已支付 & 已发货。", "contentEn" to "Your order is paid.", "status" to "1", "createdTime" to "2026-12-01 08:30:00")
        notifyPage()
        sees("<image /static/index/notice_s.png> \"订单已支付\"", "<image /static/index/notice_s.png> \"欢迎使用\"", "订单 #12 已支付 & 已发货。")
        tap("订单已支付")
        assertEquals("pages/notify/detail", host.route())
        sees("\"订单已支付\" \"2026-12-01 08:30:00\" \"订单 #12 已支付 & 已发货。\"")
        host.back(); host.sleep(300)
        // Reading the message switches its icon from notice_s.png to notice.png, while the unread
        // welcome message keeps notice_s.png.
        sees("<image /static/index/notice.png> \"订单已支付\"", "<image /static/index/notice_s.png> \"欢迎使用\"")
    }

    // ---- rules and error paths ----------------------------------------------------------------

    @Test fun fifthInviteeMakesMeVipAtTheRebateRate() {
        val me = user()
        // Three friends make no purchase, but each sign-up counts toward the five.
        repeat(3) { invitee(me) }
        invitee(me, "NP-GB-1M")   // before I am VIP: no commission
        invitee(me, "NP-US-1Y")   // the fifth sign-up makes me VIP first: 45 × 10 %
        invitePage()
        sees("\"5\" \"已邀请人数\" \"\$4.5\" \"VIP总收益\" \"10%\" \"当前返佣比例\"")
    }

    @Test fun transferChecksAmountsKeepsTwoDecimalsAndDebounces() {
        val me = user().apply { isVip = true }
        invitee(me, "NP-US-1Y")
        open("/pages/invite/transfer?type=vip")
        val from = shown().size
        // An empty amount gives the first toast, and 4.51 exceeds the 4.5 available and gives the
        // second.
        tap("确认转出"); host.sleep(2500)
        type("请输入转出金额", "4.51"); tap("确认转出"); host.sleep(2500)
        assertEquals(listOf("[toast] 请输入转出金额", "[toast] 转出金额超过可转出收益"), toasts(from))
        type("请输入转出金额", "1.239")
        // Input past two decimals is cut, not rounded, so 1.239 becomes 1.23.
        sees("input \"1.23\"")
        type("请输入转出金额", "1")
        val n = host.find("确认转出")!!
        // A second thread taps the same node while the main thread taps it too, and join waits for
        // both.
        Thread { host.tap(n) }.apply { start() }.also { host.tap(n) }.join()   // two quick taps, debounced: one transfer
        assertEquals(1.0, me.balance, 0.001)
        // One transfer of 1 leaves 4.5 - 1 = 3.5 of earnings and a balance of 1.0.
        assertEquals(3.5, me.earningsVip, 0.001)
    }

    @Test fun emptyPosterListStaysOnInvitePage() {
        user()
        val posters = server.state.seed["posters"]
        // With no posters, 生成海报 must not open the poster page. The seed is restored in finally.
        server.state.seed["posters"] = emptyList<String>()
        try {
            invitePage()
            tap("生成海报")
            assertEquals("pages/invite/invite", host.route())
        } finally { server.state.seed["posters"] = posters }
    }

    @Test fun messageGoneOnServerDoesNotOpenDetail() {
        val me = user()
        val m = obj("id" to 800_000 + me.id % 1000, "_userId" to me.id, "title" to "已撤回", "titleEn" to "Withdrawn",
            "content" to "此消息已撤回。", "contentEn" to "Withdrawn.", "status" to "1", "createdTime" to "2026-12-01 08:30:00")
        server.state.messages += m
        notifyPage()
        sees("\"已撤回\"")
        // The message is removed from the server after the list has shown it, so the tap finds it
        // gone and the app stays on the list.
        server.state.messages -= m
        tap("已撤回")
        assertEquals("pages/notify/notify", host.route())
    }
}
