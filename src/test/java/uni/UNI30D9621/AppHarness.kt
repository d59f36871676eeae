package uni.UNI30D9621

import io.dcloud.uniapp.ConsoleHost
import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.UTSMain
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import stub.server.ReplacementServer
import stub.server.User

/**
 * Starts the replacement server on a free port and the app on the console host, once per test class
 * (each class runs in a JVM of its own). Tests drive the app as a user does: tap, input, back.
 */
abstract class AppHarness {
    companion object {
        lateinit var server: ReplacementServer
        val host = ConsoleHost

        @BeforeClass @JvmStatic
        fun boot() {
            server = ReplacementServer.start(0)
            val url = "http://127.0.0.1:${server.port}"
            System.setProperty("uni.hosts", "https://api.app.example=$url,https://api.example=$url,https://poster-assets.example=$url")
            host.start()
            host.settle()
        }
    }

    /** The current page's text tree, after asserting that it shows each of [texts]. */
    fun sees(vararg texts: String): String {
        val tree = host.tree()
        for (t in texts) assertTrue("expected \"$t\" on ${host.route()}:\n$tree", tree.contains(t))
        return tree
    }

    /** The lines the host showed (toasts, modals, clipboard, opened urls) since [from]. */
    fun shown(from: Int = 0): List<String> = UniHost.lines.drop(from)

    /** The toasts among them. */
    fun toasts(from: Int) = shown(from).filter { it.startsWith("[toast]") }

    /** A user of its own, made on the server with [balance] and signed in as the app keeps it: its token in storage. */
    open fun user(balance: Double = 0.0): User {
        val n = System.nanoTime()
        val u = User(n % 1_000_000_000, "u$n@mail.example", "", "I${n % 100_000}", 0, "")
        u.balance = balance
        server.state.users[u.id] = u
        server.state.tokens["tok${u.id}"] = u.id
        UTSMain.run { setStorageSync("AppToken", "tok${u.id}") }
        return u
    }

    /** Opens [url] as the only page and lets it load. */
    fun open(url: String) { UTSMain.run { reLaunch(ReLaunchOptions(url = url)) }; host.settle(); host.tree() }

    /** Taps the numbered node on the [nth] tree line that holds [text], or the nearest one above it (a row and its
     *  label); waits up to 5 s for the text to show. */
    fun tapAt(text: String, nth: Int = 0) {
        for (i in 0 until 50) if (host.tree().split(text).size > nth + 1) break else host.sleep(100)
        val lines = host.tree().lines()
        val at = lines.withIndex().filter { it.value.contains(text) }.getOrNull(nth)?.index
        assertTrue("no \"$text\" on ${host.route()}:\n${lines.joinToString("\n")}", at != null)
        host.tap((at!! downTo 0).firstNotNullOf { Regex("""^\s*\[(\d+)]""").find(lines[it])?.groupValues?.get(1) }.toInt())
    }

    /** Types into the first empty field with placeholder [label], else the first with it. */
    fun type(label: String, value: String) {
        val lines = host.tree().lines()
        val line = lines.firstOrNull { it.contains("input \"\" ($label)") } ?: lines.first { it.contains("($label)") }
        host.input(Regex("\\[(\\d+)]").find(line)!!.groupValues[1].toInt(), value)
    }
}
