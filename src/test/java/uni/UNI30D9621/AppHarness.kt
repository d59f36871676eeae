package uni.UNI30D9621

import io.dcloud.uniapp.ConsoleHost
import io.dcloud.uniapp.UniHost
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import stub.server.ReplacementServer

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
}
