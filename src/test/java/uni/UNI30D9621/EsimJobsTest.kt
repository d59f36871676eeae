/*
 * Walks the eSIM purchase, activation, install, top-up and error flows through the app's pages,
 * and checks each result in the rendered tree and in the stub server's esimOrders. The helpers
 * chain: buy goes from the destination list through a package to the balance payment and returns
 * the server's order. activate then opens the newest unactivated eSIM from the order list, so
 * tests call buy before activate. The tap helpers pause after each tap so the next lookup sees the
 * updated page. Orders are looked up by userId because the list holds every user's orders.
 */
package uni.UNI30D9621

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stub.server.User

class EsimJobsTest : AppHarness() {
    /** Waits (up to 5 s) till the page shows [text], then taps the node labelled with it. */
    private fun tap(text: String) {
        // Polls up to 50 times at 100 ms and breaks as soon as the quoted label is in the tree. If
        // the label never appears, the tap still goes ahead.
        for (i in 0 until 50) if (host.tree().contains("\"$text\"")) break else host.sleep(100)
        // The 300 ms pause lets the page react before the next step reads the tree.
        host.tap(text); host.sleep(300)
    }

    /** Taps the numbered node that holds [text] (a row whose own label is empty). */
    private fun tapRow(text: String) { tapAt("\"$text\""); host.sleep(300) }

    /** Buys [pkg] of [country] through netPackage and the balance payment; returns the order the server holds. */
    private fun buy(u: User, country: String, pkg: String): MutableMap<String, Any?> {
        open("/pages/network/network")
        tapRow(country)
        tapRow(pkg)
        tap("去结算")
        tap("确认支付")
        // The userId filter with last picks this user's newest order, the one just made.
        return server.state.esimOrders.last { it["userId"] == u.id }
    }

    /** Opens the activation page of the user's newest eSIM from the order list (status not activated). */
    private fun activate() {
        open("/pages/order/order")
        tap("流量")
        tap("未激活")
        tap("立即激活")
    }

    @Test fun browseDestinations() {
        user()
        open("/pages/network/network")
        sees("日本", "中国香港特别行政区", "欧盟")
        tapRow("欧盟")
        assertEquals("pages/network/netPackage", host.route())
        sees("欧洲33国 5GB 15天")
    }

    @Test fun packagesByKindAndType() {
        val u = user()
        open("/pages/network/network")
        tapRow("中国香港特别行政区")
        sees("eSIM卡", "号码卡", "香港 5GB 15天", "\$10")
        tap("号码卡")
        // Switching to 号码卡 replaces the eSIM list, so the eSIM package's name must be gone.
        assertFalse(sees("香港号码卡 10GB 30天", "\$20").contains("香港 5GB 15天"))
        tap("无限流量")
        // Under 无限流量 the Hong Kong number cards show the empty-data text, and no 香港号码卡 entry
        // remains.
        assertFalse(sees("暂无数据").contains("香港号码卡"))
        open("/pages/network/network")
        tapRow("日本")
        assertFalse(sees("日本 3GB 7天", "日本 10GB 30天").contains("号码卡"))
        tapRow("日本 10GB 30天")
        tap("无限流量")
        // The total is the unlimited package's $12.00, and the 3GB package is no longer listed
        // under this type.
        assertFalse(sees("日本 无限流量 5天", "\"合计：\" \"\$12.00\"").contains("日本 3GB 7天"))
        tap("去结算")
        // Polls the route up to 30 times, sleeping 100 ms only while the payment page has not
        // opened.
        for (i in 0 until 30) if (host.route() != "pages/network/payment") host.sleep(100)
        // The order already exists after 去结算, before payment, and it carries the unlimited
        // package's id.
        assertEquals("EP-JP-UNL", server.state.esimOrders.single { it["userId"] == u.id }["packageId"])
    }

    @Test fun kindChangeDropsTheCoupon() {
        val u = user()
        open("/pages/network/network")
        tapRow("中国香港特别行政区")
        tapRow("优惠券")
        tapAt("Notselected.png")
        // Selecting the coupon lowers the $10 package to $9 and adds the 优惠 row.
        sees("\"优惠\"", "\"$\" \"9\"")
        tap("号码卡")
        assertFalse(sees("\"$\" \"20\"").contains("\"优惠\""))
        tap("去结算")
        for (i in 0 until 30) if (host.route() != "pages/network/payment") host.sleep(100)
        // The order is priced without the coupon, at 20.0, the number card's full price.
        assertEquals(20.0, server.state.esimOrders.single { it["userId"] == u.id }["paidAmount"])
    }

    @Test fun packageDetailsAndRoamingCountries() {
        user()
        open("/pages/network/network")
        tapRow("日本")
        sees("\$8.00")
        tapRow("日本 10GB 30天")
        sees("\$19.00", "限量", "热点共享", "Hotspot supported", "激活有效期", "Activate within 30 days")
        open("/pages/network/network")
        tapRow("欧盟")
        tapRow("漫游地区")
        sees("法国", "德国", "希腊", "葡萄牙")
    }

    @Test fun createOrder() {
        val u = user()
        open("/pages/network/network")
        tapRow("日本")
        tapRow("日本 10GB 30天")
        tap("去结算")
        for (i in 0 until 30) if (host.route() != "pages/network/payment") host.sleep(100)
        assertEquals("pages/network/payment", host.route())
        sees("日本", "30天/ 10GB", "\$19", "确认支付")
        val o = server.state.esimOrders.single { it["userId"] == u.id }
        assertEquals("EP-JP-10G", o["packageId"])
        assertEquals(19.0, o["paidAmount"])
        // paymentTime stays null until 确认支付 is tapped.
        assertEquals(null, o["paymentTime"])
    }

    @Test fun payByBalance() {
        val u = user(50.0)
        val o = buy(u, "日本", "日本 3GB 7天")
        sees("感谢您的购买！", "eSIM已准备就绪，可在订单中激活。")
        // The 3GB package costs 8, so 50.0 - 8 leaves 42.0.
        assertEquals(42.0, u.balance, 0.001)
        assertTrue(o["paymentTime"] != null && o["iccId"] != null)
    }

    @Test fun installQrCode() {
        val u = user(50.0)
        val hk = buy(u, "中国香港特别行政区", "香港 5GB 15天")
        activate()
        assertEquals("pages/network/activate", host.route())
        sees("二维码安装", "安装eSIM前请注意", "<image /tmp/uniapp-host/image-", "6. 按提示完成eSIM的添加。")
        // The Hong Kong order's orderStatus is 1 once its activation page has opened.
        assertEquals(1, hk["orderStatus"])
        val jp = buy(u, "日本", "日本 3GB 7天")
        activate()
        // The Japan eSIM shows its QR through a web-view. The web-view's data parameter is the
        // activation code, with : written as %3A and $ as %24.
        sees("web-view /static/QrCode/qr.html?data=" + (jp["_acCode"] as String).replace(":", "%3A").replace("$", "%24"), "7. 抵达后为该eSIM开启数据漫游。")
    }

    @Test fun saveQrImage() {
        val u = user(50.0)
        val o = buy(u, "日本", "日本 3GB 7天")
        activate()
        val from = shown().size
        tap("保存二维码")
        val lines = shown(from)
        assertTrue(lines.toString(), lines.contains("[toast] 保存成功"))
        // The [album] line carries the saved file's path after its prefix.
        val img = ImageIO.read(File(lines.first { it.startsWith("[album] ") }.removePrefix("[album] ")))
        // getRGB packs every pixel into one array, row by row, which is the form
        // RGBLuminanceSource takes.
        val px = RGBLuminanceSource(img.width, img.height, img.getRGB(0, 0, img.width, img.height, null, 0, img.width))
        // HybridBinarizer turns the luminance into black and white for the decoder, and the
        // decoded text must equal the order's activation code.
        assertEquals(o["_acCode"], MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(px))).text)
        buy(u, "中国香港特别行政区", "香港 5GB 15天")
        activate()
        val hkFrom = shown().size
        tap("保存二维码")
        // The Hong Kong eSIM, shown as an image rather than a web-view, must also save.
        assertTrue(shown(hkFrom).toString(), shown(hkFrom).contains("[toast] 保存成功"))
    }

    @Test fun manualInstallCodes() {
        val u = user(50.0)
        val o = buy(u, "中国香港特别行政区", "香港 5GB 15天")
        activate()
        tap("手动安装")
        // The third $-separated field of the activation code is the value shown under 激活码.
        val code = (o["_acCode"] as String).split("$")[2]
        val tree = sees("SM-DP+地址", "smdp.esim.example", "激活码", code, "确认码")
        // Each copy button appears as a node line [n] "copy". The regex collects their numbers in
        // tree order so they can be tapped by number.
        val copies = Regex("""\[(\d+)] "copy"""").findAll(tree).map { it.groupValues[1].toInt() }.toList()
        val from = shown().size
        host.tap(copies[0]); host.tap(copies[1])
        // The first copy button puts the SM-DP+ address on the clipboard, and the second puts the
        // activation code there.
        assertEquals(listOf("[clipboard] smdp.esim.example", "[clipboard] $code"), shown(from).filter { it.startsWith("[clipboard]") })
    }

    @Test fun topUpData() {
        val u = user(50.0)
        val line = buy(u, "日本", "日本 3GB 7天")
        activate()
        open("/pages/order/order")
        tap("流量")
        tap("充值流量")
        assertEquals("pages/renewal/renewal", host.route())
        sees("ICCID " + line["iccId"])
        tapRow("日本 10GB 30天 \$19")
        tap("续费")
        tap("确认支付")
        sees("续费成功", "流量已充入您的eSIM。")
        // The 3GB package cost 8 and the 10GB top-up cost 19, so 50 - 8 - 19 leaves 23.
        assertEquals(50.0 - 8 - 19, u.balance, 0.001)
        open("/pages/order/order")
        tap("流量")
        // 3GB plus the 10GB top-up shows as 13.00GB. Counting by split, the order list holds that
        // label twice.
        assertEquals(2, sees("日本 10GB 30天").split("\"13.00GB\"").size - 1)
    }

    @Test fun remainingDataAndCopyIccid() {
        val u = user(50.0)
        val o = buy(u, "日本", "日本 3GB 7天")
        activate()
        open("/pages/order/order")
        tap("流量")
        sees("日本 3GB 7天", "剩余流量：", "3.00GB", "剩余时间：", "7天")
        val from = shown().size
        tapRow(o["iccId"] as String)
        // Tapping the ICCID row copies exactly that ICCID and nothing else.
        assertEquals(listOf("[clipboard] " + o["iccId"]), shown(from).filter { it.startsWith("[clipboard]") })
    }

    @Test fun renewWithoutAPackageTellsWhy() {
        user(50.0)
        for (type in listOf("esim", "phone")) {
            // packageId NONE names no package, so 续费 has nothing to renew for either type.
            open("/pages/renewal/renewal?type=$type&packageId=NONE&coutry=XX")
            val from = shown().size
            tap("续费")
            // The type is the assertion message, so a failure shows which pass broke. Each pass
            // must raise exactly one toast.
            assertEquals(type, 1, toasts(from).size)
        }
    }

    /** Errors the jobs show: too little balance leaves the order unpaid; a failed activation request shows its message. */
    @Test fun errors() {
        val u = user(5.0)
        val beforeBuy = shown().size
        val o = buy(u, "日本", "日本 3GB 7天")
        // A balance of 5.0 does not cover the 8 package, so the payment is refused and the page
        // stays on payment.
        assertTrue(shown(beforeBuy).contains("[toast] Insufficient balance"))
        assertEquals(null, o["paymentTime"])
        assertEquals(5.0, u.balance, 0.001)
        assertEquals("pages/network/payment", host.route())
        val from = shown().size
        open("/pages/network/activate?packageType=1&orderId=1&iccid=000&pushChannel=mb&orderNo=X")
        // iccid 000 matches no eSIM, so the activation page's request fails and its message shows
        // as a toast.
        assertTrue(shown(from).toString(), shown(from).contains("[toast] eSIM not found"))
    }
}
