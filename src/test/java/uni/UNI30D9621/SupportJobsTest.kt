/*
 * Opens the support pages of the booted app through AppHarness and checks what they show and what
 * UniHost records as opened or copied. FAQ content comes from the faq list in the server seed,
 * which the faq property exposes so a test can empty it and refill it. The locale test switches
 * the app to English from the index page and switches back to Simplified Chinese in finally, so
 * later tests see the Chinese texts.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.UniHost
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The contact page, the FAQ and the AI support web view (the messenger runs in IntercomModuleTest). */
class SupportJobsTest : AppHarness() {
    /**
     * A getter, so each read returns the seed list as it stands now. Tests change that same list
     * in place.
     */
    @Suppress("UNCHECKED_CAST")
    private val faq get() = server.state.seed["faq"] as MutableList<Any?>

    @Test fun telegramOpensTheWebLinkWhenTheAppIsMissing() {
        user()
        open("/pages/my/contant")
        tapAt("\"Telegram\"")
        assertEquals("https://t.me/app_support", UniHost.opened.last())
    }

    @Test fun copyTheSupportEmail() {
        user()
        open("/pages/my/contant")
        tapAt("\"support@help.example\"")
        assertEquals("support@help.example", UniHost.clipboard)
    }

    @Test fun readTheFaqWithTheFirstPanelOpen() {
        user()
        open("/pages/my/FAQ")
        sees("如何激活eSIM？", "在订单页点击“激活”", "号码到期后还能续费吗？", "如何获得邀请收益？")
        // Only the first panel starts open, so the renewal answer is not yet in the tree.
        assertFalse(host.tree().contains("到期后7天内仍可续费"))
        tapAt("号码到期后还能续费吗？")
        // Opening one panel closes the other, so afterwards only the renewal answer shows.
        tapAt("如何激活eSIM？")
        sees("到期后7天内仍可续费")
        assertFalse(host.tree().contains("在订单页点击“激活”"))
    }

    @Test fun aiSupportShowsTheChatInAWebView() {
        open("/pages/aiWebView/aiWebView")
        sees("在线客服", "web-view https://ai-service.example/sdk/chat.html?")
        assertTrue(UniHost.opened.last().startsWith("https://ai-service.example/sdk/chat.html?baseUrl="))
    }

    @Test fun faqFollowsTheLocaleAndShowsEmptyWithNoEntries() {
        open("/pages/index/index")
        host.tap("internet")
        host.tap("English")
        try {
            open("/pages/my/FAQ")
            sees("How do I activate an eSIM?", "Tap \"Activate\" on the order page", "Can I renew a number after it expires?")
            assertFalse(host.tree().contains("如何激活eSIM？"))
        } finally {
            open("/pages/index/index")
            host.tap("internet")
            host.tap("简体中文")
        }
        // Keeps a copy so the list can be refilled after the empty case is checked.
        val saved = faq.toList()
        faq.clear()
        try {
            open("/pages/my/FAQ")
            sees("暂无数据")
        } finally {
            faq.addAll(saved)
        }
    }

    @Test fun withoutAnActivityTheOnlineSupportRowOpensNoMessenger() {
        user()
        open("/pages/my/contant")
        val from = UniHost.lines.size
        tapAt("\"在线客服\"")
        host.settle()
        sees("联系我们")
        // This class never sets UTSAndroid.uniActivity, so the tap leaves the client with no key
        // and no open space, and the app shows no new lines.
        assertNull(Intercom.client().apiKey)
        assertNull(Intercom.client().presentedSpace)
        assertTrue(shown(from).isEmpty())
    }
}
