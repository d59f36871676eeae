/*
 * Checks the home page and tab navigation: announcements, banners, the campaign popup, the update
 * prompt, language switching and the app's own tab bar. Server data comes from the stub server's
 * seed lists, which some tests change in place. Campaign and locale state live in app storage,
 * which the tests read and clear through the storage API. signIn creates an account on the server
 * directly, then logs in through the login form for the tests that need a signed-in user.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.PageRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.Req

/** The home page and moving between the main tabs. */
class HomeJobsTest : AppHarness() {
    /**
     * The seed lists hold mutable maps, so tests edit the live seed rather than a copy made here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun seed(key: String) = server.state.seed[key] as MutableList<MutableMap<String, Any?>>

    /** A user made on the server, then logged in on the login page (which leaves the app on the home page). */
    private fun signIn(email: String) {
        val st = server.state
        // sendEmail stores a code in emailCodes, and signUp needs that code together with a
        // captcha from newCaptcha.
        st.sendEmail(Req(mapOf("email" to email), mapOf(), "", null))
        val (key, code) = st.newCaptcha()
        st.signUp(Req(mapOf(), mapOf("email" to email, "pass" to "Secret123", "code" to st.emailCodes[email]!!.first,
            "captchaKey" to key, "captchaCode" to code), "", null))
        open("/pages/login/login")
        val tree = host.tree()
        // Finds the number of the input node whose placeholder is the given hint, so each field
        // can be filled by number.
        val field = { hint: String -> Regex("""\[(\d+)] input "[^"]*" \($hint\)""").find(tree)!!.groupValues[1].toInt() }
        host.input(field("请输入邮箱"), email)
        host.input(field("请输入密码"), "Secret123")
        // The login form needs its own captcha. The captcha whose second component is largest is
        // taken, and its first component is typed as the answer.
        host.input(field("请输入验证码"), st.captchas.values.maxBy { it.second }.first)
        host.tap("登录")
        // The long pause lets the login request finish and the page move on before the test
        // continues.
        host.sleep(1500)
    }

    private fun home(campaign: Boolean = false) {
        // Clearing the stored show date lets the campaign popup appear again, since it shows once
        // a day.
        if (campaign) removeStorageSync("CAMPAIGN_ADV_SHOWN_DATE")
        open("/pages/index/index")
    }

    @Test fun launchShowsHomeWithItsOwnTabBar() {
        home()
        sees("充值满赠活动上线", "新增英国号码", "美国", "英国", "banner/esim_zh.png", "首页", "流量", "订单", "我的")
        // tabBarHidden being true means the native tab bar is hidden while the page still lists
        // its own tab labels.
        assertTrue("native tab bar hidden", PageRouter.tabBarHidden)
    }

    @Test fun switchLanguage() {
        home()
        host.tap("internet")
        host.tap("English")
        assertTrue(shown().contains("[toast] Language changed"))
        // The chosen locale is persisted under uVueI18nLocale.
        assertEquals("en-US", getStorageSync("uVueI18nLocale"))
        sees("Home", "Orders", "Top-up bonus campaign is live", "banner/esim_en.png")
        host.tap("internet")
        host.tap("繁体中文")
        sees("首頁", "訂單", "Top-up bonus campaign is live")
        host.tap("internet")
        host.tap("简体中文")
        sees("首页", "充值满赠活动上线", "banner/esim_zh.png")
    }

    @Test fun campaignPopupClosesAndOpensItsLink() {
        home(campaign = true)
        sees("活动倒计时", "campaign/topup_zh.png")
        host.tap("close-circle")
        assertFalse(host.tree().contains("活动倒计时"))
        // The date is cleared again so the popup shows after signing in and its image can be
        // tapped.
        removeStorageSync("CAMPAIGN_ADV_SHOWN_DATE")
        signIn("home10@example.com")
        host.tap("campaign/topup_zh.png")
        assertEquals("pages/my/recharge", host.route())
    }

    @Test fun bannersOpenExternalOrInAppLinks() {
        home()
        assertFalse("inactive banner hidden", host.tree().contains("old_zh"))
        host.tap("banner/esim_zh.png")
        assertEquals("https://esim.app.example/destinations", UniHost.opened.last())
        val opened = UniHost.opened.size
        host.tap("banner/invite_zh.png")
        assertEquals("pages/index/index", host.route())
        // An in-app link adds nothing to UniHost.opened, so the count taken before the tap is
        // unchanged.
        assertEquals(opened, UniHost.opened.size)
        host.tap("banner/number_zh.png")
        assertEquals("pages/PNumber/PNumber", host.route())
    }

    @Test fun readAnnouncement() {
        home()
        host.tap("新增英国号码")
        assertEquals("pages/index/noticeDeatail", host.route())
        sees("新增英国号码", "现已支持购买英国虚拟号码。")
    }

    @Test fun updatePrompt() {
        home()
        sees("New version 1.5.4", "Faster eSIM activation and fixes")
        host.tap("Update")
        assertEquals("https://api.app.example/download/app-154.apk?154", UniHost.opened.last())
        // Following the update dismisses the prompt.
        assertFalse(host.tree().contains("New version"))
        home()
        host.tap("Later")
        assertFalse(host.tree().contains("New version"))
    }

    @Test fun switchTabs() {
        signIn("home15@example.com")
        host.tap("流量")
        assertEquals("pages/network/network", host.route())
        host.tap("订单")
        assertEquals("pages/order/order", host.route())
        host.tap("我的")
        assertEquals("pages/my/my", host.route())
        host.tap("我的")
        // Tapping the current tab again keeps the same route.
        assertEquals("pages/my/my", host.route())
        host.tap("首页")
        assertEquals("pages/index/index", host.route())
    }

    @Test fun unreachableServerEndsTheNumberSkeletonInTheEmptyState() {
        val hosts = System.getProperty("uni.hosts")
        // Both API hosts are mapped to port 1 on localhost so every request fails. The old mapping
        // is put back in finally.
        System.setProperty("uni.hosts", "https://api.app.example=http://127.0.0.1:1,https://api.example=http://127.0.0.1:1")
        // The 500 ms pause gives the failed requests time to end the skeleton in the empty state.
        try { home(); host.sleep(500); sees("暂无数据") } finally { System.setProperty("uni.hosts", hosts) }
    }

    @Test fun homeRules_campaignOncePerDay_updateOnlyWhenNewerAndNotSilent_noticeNeedsId() {
        home(campaign = true)
        sees("活动倒计时")
        home()
        assertFalse("campaign shown once a day", host.tree().contains("活动倒计时"))

        // The seed entry with edition_number 154 is the one behind the update prompt.
        val newest = seed("appVersions").first { it["edition_number"] == 154L }
        // package_type 1 with edition_silence 1 makes this version a silent package.
        newest["package_type"] = 1L; newest["edition_silence"] = 1L
        home()
        assertFalse("silent package gives no prompt", host.tree().contains("New version"))
        // With edition_number 153 the entry counts as the same version, so no prompt shows.
        newest["edition_number"] = 153L; newest["package_type"] = 0L; newest["edition_silence"] = 0L
        home()
        assertFalse("same version gives no prompt", host.tree().contains("New version"))
        // edition_number goes back to 154 so later tests still see the update.
        newest["edition_number"] = 154L

        open("/pages/index/noticeDeatail")
        // Opened without a notice id, the detail page shows no notice text.
        assertFalse(host.tree().contains("现已支持"))
    }
}
