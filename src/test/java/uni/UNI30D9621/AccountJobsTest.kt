/*
 * Drives the account flows end to end. Each test opens a page, types into fields found by their
 * placeholder and taps labels. It then checks the route, the toasts shown since a recorded index
 * and the replacement server's state. Codes are read straight from the server: register and
 * fillReset take the mailed code from server.state.emailCodes, and captcha takes the newest
 * captcha. Helpers build on each other (fillReset on register, logIn after register), and each
 * test uses an email of its own, since the server state lasts for the whole class.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Accounts, from the login page on. */
class AccountJobsTest : AppHarness() {
    /** A fresh captcha for the form on top: the newest one the server made. */
    private fun captcha(image: Int): String {
        // Tapping the image asks for a new captcha, so the one just made is on the server before
        // the lookup below.
        host.sleep(1100); host.tree(); host.tap(image)
        // maxBy throws NoSuchElementException if the server holds no captcha at all. first is the
        // captcha's text, typed back as the answer.
        return server.state.captchas.values.maxBy { it.second }.first
    }

    /** Registers [email] through the register dialog opened from login. */
    private fun register(email: String, pass: String, invite: String = "") {
        open("/pages/login/login")
        // 立即注册 opens the register dialog over the login page. Its fields are then found by their
        // placeholders.
        host.tap("立即注册"); host.tree()
        type("请输入邮箱", email)
        host.tap("获取验证码")
        val code = server.state.emailCodes[email.lowercase()]!!.first
        type("请输入邮箱验证码", code)
        // type fills the first empty field with this placeholder. So the first call fills the
        // password, and the second call fills the confirmation field below it.
        type("请输入8-20位密码", pass)
        type("请输入8-20位密码", pass)
        host.tree()
        val c = captcha(host.find("image-")!!)
        type("请输入验证码", c)
        if (invite.isNotEmpty()) type("邀请码（选填）", invite)
        // Taps the node numbered one below the 《服务条款》 text before 注册; checkedMistakes does the
        // same.
        host.tap(host.find("《服务条款》")!! - 1); host.tap("注册")
        // Gives the dialog time to finish, after which the route is back on pages/login/login.
        host.sleep(2300)
    }

    private fun logIn(email: String, pass: String, remember: Boolean = true) {
        open("/pages/login/login")
        type("请输入邮箱", email)
        type("请输入密码", pass)
        // Tapping 记住密码 turns saving off for this login. rememberPassword then finds the reopened
        // login page without the email.
        if (!remember) host.tap("记住密码")
        host.tree()
        type("请输入验证码", captcha(host.find("image-")!!))
        host.tap("登录")
        host.sleep(1300)
    }

    @Test fun logsIn() {
        register("ann@mail.test", "Secret123")
        val from = shown().size
        logIn("ann@mail.test", "Secret123")
        assertTrue(toasts(from).any { it.contains("登录成功") })
        // A successful login lands on the tab index page.
        assertEquals("pages/index/index", host.route()?.trimStart('/'))
        // The token that login wrote to storage must resolve on the server to ann's id, so the app
        // stored the token it was actually given.
        assertEquals(server.state.users.values.first { it.email == "ann@mail.test" }.id, server.state.userByToken(getStorageSync("AppToken") as String?)?.id)
    }

    @Test fun newCaptcha() {
        open("/pages/login/login")
        host.sleep(1100)
        // The first tree line holding "image-" is the captcha image. A tap must change that line.
        val before = host.tree().lines().first { it.contains("image-") }
        host.tap(host.find("image-")!!)
        assertNotEquals(before, host.tree().lines().first { it.contains("image-") })
    }

    @Test fun rememberPassword() {
        register("bob@mail.test", "Secret456")
        logIn("bob@mail.test", "Secret456")
        open("/pages/login/login")
        // After a remembered login, the reopened form is filled with both the email and the
        // password.
        sees("bob@mail.test", "Secret456")
        logIn("bob@mail.test", "Secret456", remember = false)
        open("/pages/login/login")
        assertTrue(!host.tree().contains("bob@mail.test"))
    }

    @Test fun forgotPassword() {
        open("/pages/login/login")
        host.tap("忘记密码？")
        assertEquals("pages/login/changePas", host.route()?.trimStart('/'))
    }

    @Test fun registers() {
        register("cat@mail.test", "Secret789")
        val cat = server.state.users.values.first { it.email == "cat@mail.test" }
        register("dan@mail.test", "Secret789", invite = cat.inviteCode)
        assertEquals(cat.id, server.state.users.values.first { it.email == "dan@mail.test" }.pid)
        assertEquals("pages/login/login", host.route()?.trimStart('/'))
    }

    @Test fun emailCodeCountdown() {
        open("/pages/login/login")
        host.tap("立即注册"); host.tree()
        type("请输入邮箱", "eve@mail.test")
        val from = shown().size
        host.tap("获取验证码")
        assertTrue(toasts(from).any { it.contains("验证码已发送") })
        // The mailed code, noted so the next tap can be checked against it.
        val first = server.state.emailCodes["eve@mail.test"]!!.first
        sees("秒后重新发送")
        // Tapping the countdown label must not send a new code: the stored code stays the same.
        host.tap("秒后重新发送")
        assertEquals(first, server.state.emailCodes["eve@mail.test"]!!.first)
    }

    @Test fun legalTexts() {
        open("/pages/my/cluse")
        // tapAt matches the quoted text, so "服务条款" picks the row labelled exactly so, not the link
        // text inside other lines.
        tapAt("\"服务条款\""); assertEquals("pages/agreement/service", host.route()?.trimStart('/')); sees("第6条，第4段。"); host.back()
        tapAt("\"隐私政策\""); assertEquals("pages/agreement/privacyPolicy", host.route()?.trimStart('/'))
        sees("\"特定披露，第1段。\" \"特定披露，第2段。\" \"特定披露，第3段。\""); host.back()
        tapAt("\"持卡人协议\""); assertEquals("pages/agreement/agreement", host.route()?.trimStart('/'))
    }

    /** Registers [email], opens the reset form from login and fills it with [code] (the mailed one when null) and a new password. */
    private fun fillReset(email: String, code: String?) {
        register(email, "Secret123")
        open("/pages/login/login")
        host.tap("忘记密码？"); host.tree()
        type("请输入邮箱", email)
        host.tap("获取验证码")
        type("请输入邮箱验证码", code ?: server.state.emailCodes[email]!!.first)
        type("请输入8-20位密码", "NewSecret1")
        type("请输入8-20位密码", "NewSecret1")
        host.tree()
        type("请输入验证码", captcha(host.find("image-")!!))
    }

    @Test fun resetPassword() {
        fillReset("fay@mail.test", null)
        val from = shown().size
        host.tap("重置密码")
        host.sleep(2300)
        assertTrue(toasts(from).any { it.contains("密码已重置") })
        assertEquals("pages/login/login", host.route()?.trimStart('/'))
        logIn("fay@mail.test", "NewSecret1")
        assertEquals("pages/index/index", host.route()?.trimStart('/'))
    }

    @Test fun signOut() {
        register("gus@mail.test", "Secret123")
        logIn("gus@mail.test", "Secret123")
        open("/pages/my/setting")
        host.tap("退出登录")
        host.sleep(1200)
        assertEquals("pages/login/login", host.route()?.trimStart('/'))
        // ifEmpty turns "" into null, so both an empty and a missing AppToken count as removed.
        assertNull(getStorageSync("AppToken")?.toString()?.ifEmpty { null })
    }

    @Test fun deleteAccount() {
        register("hal@mail.test", "Secret123")
        logIn("hal@mail.test", "Secret123")
        open("/pages/my/account")
        tapAt("\"注销账号\"")
        host.tree(); host.tap("确认注销")
        host.sleep(1200)
        // The account is gone from the server, not only signed out on this device.
        assertTrue(server.state.users.values.none { it.email == "hal@mail.test" })
        assertEquals("pages/login/login", host.route()?.trimStart('/'))
    }

    @Test fun sessionExpiry() {
        register("ivy@mail.test", "Secret123")
        logIn("ivy@mail.test", "Secret123")
        // Emptying the server's token table makes the stored AppToken unknown. The my page's next
        // request then ends in the 登录已过期 toast, a redirect to login and an emptied AppToken.
        server.state.tokens.clear()
        val from = shown().size
        open("/pages/my/my")
        host.sleep(1700)
        assertTrue(toasts(from).any { it.contains("登录已过期") })
        assertEquals("pages/login/login", host.route()?.trimStart('/'))
        assertNull(getStorageSync("AppToken")?.toString()?.ifEmpty { null })
    }

    @Test fun errorToast() {
        open("/pages/login/login")
        type("请输入邮箱", "nobody@mail.test")
        type("请输入密码", "Secret123")
        host.tree()
        type("请输入验证码", captcha(host.find("image-")!!))
        val from = shown().size
        host.tap("登录")
        // Passing the toasts as the message shows what did appear when the server's error text is
        // missing.
        assertTrue(toasts(from).toString(), toasts(from).any { it.contains("This email is not registered") })
        assertEquals("pages/login/login", host.route()?.trimStart('/'))
    }

    /** A refused reset can be sent again, and two quick taps on it reset once: no error after the success. */
    @Test fun resetRetriesAfterARefusalAndSendsOnce() {
        // With "000000" as the code, the first tap on 重置密码 is refused; the mailed code is typed
        // afterwards.
        fillReset("lea@mail.test", "000000")
        val from = shown().size
        host.tap("重置密码")
        type("请输入邮箱验证码", server.state.emailCodes["lea@mail.test"]!!.first)
        val n = host.find("重置密码")!!
        // One tap from a second thread and one from this thread hit the same node at nearly the
        // same time, and join waits for both.
        Thread { host.tap(n) }.apply { start() }.also { host.tap(n) }.join()
        host.sleep(2300)
        // dropWhile strips only the leading refusal toasts. What remains must be exactly one
        // success toast, so a second reset, or an error after the success, fails the test.
        assertEquals(listOf("[toast] 密码已重置，请重新登录"), toasts(from).dropWhile { it == "[toast] Wrong verification code" })
        assertEquals("pages/login/login", host.route()?.trimStart('/'))
    }

    /** The checked mistakes: each is caught before any account changes. */
    @Test fun checkedMistakes() {
        open("/pages/login/login")
        // A malformed email is refused on the page with 邮箱格式不正确, before any login request.
        type("请输入邮箱", "not-an-email")
        host.tap("登录")
        sees("邮箱格式不正确")
        host.tap("立即注册"); host.tree()
        type("请输入邮箱", "joe@mail.test")
        type("请输入8-20位密码", "Secret123")
        type("请输入8-20位密码", "Secret124")
        host.tap(host.find("《服务条款》")!! - 1); host.tap("注册")
        sees("两次输入的密码不一致")
        // Mismatched passwords stop the registration, so no user with this email exists.
        assertTrue(server.state.users.values.none { it.email == "joe@mail.test" })
    }

    /** With the server out of reach: the captcha keeps its old image with a toast, and login toasts a network failure. */
    @Test fun unreachableServer() {
        open("/pages/login/login")
        host.sleep(600)
        val before = host.tree().lines().first { it.contains("image-") }
        // Saves the harness's host mapping; the finally block puts it back for the tests that
        // follow.
        val hosts = System.getProperty("uni.hosts")
        // Both api hosts now point at port 1 on the loopback address, so their requests fail. Only
        // the captcha image and the login request are tried while the mapping is in place.
        System.setProperty("uni.hosts", "https://api.app.example=http://127.0.0.1:1,https://api.example=http://127.0.0.1:1")
        try {
            val from = shown().size
            host.tap(host.find("image-")!!)
            assertTrue(toasts(from).toString(), toasts(from).any { it.contains("验证码加载失败") })
            // A failed captcha load leaves the old image in place.
            assertEquals(before, host.tree().lines().first { it.contains("image-") })
            type("请输入邮箱", "kim@mail.test"); type("请输入密码", "Secret123"); type("请输入验证码", "ABCD")
            host.tap("登录")
            assertTrue(toasts(from).toString(), toasts(from).any { it.contains("网络异常") })
        } finally { System.setProperty("uni.hosts", hosts) }
    }
}
