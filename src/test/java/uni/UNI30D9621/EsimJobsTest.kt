package uni.UNI30D9621

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSMain
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.User
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEventDetail

class EsimJobsTest : AppHarness() {
    /** A signed-in user of its own, with [balance] on the account. */
    private fun user(balance: Double = 0.0): User {
        val u = User(System.nanoTime() % 1_000_000_000, "e${System.nanoTime()}@x.example", "", "INV", 0, "")
        u.balance = balance
        server.state.users[u.id] = u
        server.state.tokens["tok" + u.id] = u.id
        UTSMain.run { setStorageSync("AppToken", "tok" + u.id) }
        return u
    }

    private fun open(url: String) {
        UTSMain.run { reLaunch(ReLaunchOptions(url = url)) }
        host.sleep(500)
    }

    /** Taps the numbered node that holds [text] (a row whose own label is empty). */
    private fun tapRow(text: String) {
        val lines = host.tree().lines()
        val at = lines.indexOfFirst { it.contains("\"$text\"") }
        assertTrue("no \"$text\" on ${host.route()}", at >= 0)
        val n = (at downTo 0).firstNotNullOf { i -> Regex("""^\s*\[(\d+)]""").find(lines[i])?.groupValues?.get(1)?.toInt() }
        host.tap(n); host.sleep(300)
    }

    @Test fun explore() {
        val u = user(100.0)
        open("/pages/network/network")
        tapRow("欧盟")
        tapRow("漫游地区"); host.sleep(500)
        println("T4\n" + host.tree())
        open("/pages/network/network")
        tapRow("日本")
        println("T4b\n" + host.tree())
        tapRow("日本 10GB 30天")
        host.tap("去结算"); host.sleep(1000)
        println("T5 " + host.route() + "\n" + host.tree())
        host.tap("确认支付"); host.sleep(1500)
        println("T6 " + host.route() + "\n" + host.tree())
        println(shown())
        println(server.state.esimOrders.filter { it["userId"] == u.id })
        println(u.balance)
        open("/pages/order/order")
        println("T7 " + host.route() + "\n" + host.tree())
    }
}
