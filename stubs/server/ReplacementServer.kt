// Backend replacement server (stubs/server): a small HTTP server on this machine (JDK com.sun.net.httpserver)
// that answers every call of the app in the ApiResponse envelope {code, message, data},
// with the state of ServerState seeded from data.json, and serves the poster images in poster/. Start: main(port) or ReplacementServer.start(port).
package stub.server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import javax.imageio.ImageIO

class ReplacementServer private constructor(val state: ServerState, private val http: HttpServer, private val assets: File) {
    val port: Int get() = http.address.port

    fun stop() = http.stop(0)

    companion object {
        /** Starts on 127.0.0.1:[port] (0 = a free port) with the seed in [dataFile]; `port` tells which one it got. */
        fun start(port: Int = 0, dataFile: File = File(System.getProperty("server.data", "stubs/server/data.json"))): ReplacementServer {
            System.setProperty("java.awt.headless", "true")
            val state = ServerState(dataFile)
            // Binds the loopback address only, so unlike a backend on a public host, it answers
            // only callers on this same machine. An app on a phone or emulator reaches it only
            // through port forwarding or the emulator's alias for the host machine.
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = ReplacementServer(state, http, dataFile.absoluteFile.parentFile)
            http.createContext("/") { ex -> try { server.handle(ex) } finally { ex.close() } }
            http.start()
            return server
        }
    }

    private val public = mapOf<String, (Req) -> Any?>(
        "/index/sign-in" to state::signIn,
        "/index/send-email" to state::sendEmail,
        "/index/sign-up" to state::signUp,
        "/index/reset-pwd" to state::resetPassword,
        "/carouselSlide/list" to { _ -> state.banners() },
        "/announcement/list" to { _ -> state.notices() },
        "/announcement/getInfo/*" to { r -> state.notice(r.tail) },
        "/rechargeCampaignModal/list" to { _ -> state.campaignModal() },
        "/appUpdates/list" to state::appVersion,
        "/faq/list" to { _ -> state.faq() },
        "/jumpToThirdPartyLink/getInfo" to state::thirdPartyLink,
        "/sysConfig/configByKey" to { r -> obj("configValue" to state.config(r.str("key"))) },
        "/sysConfig/exchangeRate" to { r -> state.config(r.str("key")) },
        "/countryCode/page" to state::countries,
        "/countryCode/getPhoneNumber/*" to { r -> state.numbers(r.tail) },
        "/package/getNumberPackageList" to state::numberPackages,
        "/esimIpCountry/page" to state::esimCountries,
        "/esimPackage/esimPackageListByCategoryId" to state::esimPackages,
        "/esimPackage/esimPackageListByPackageId" to state::esimTopUps,
        "/rechargeMethod/list/*" to { _ -> state.payMethods() },
    )

    private val protected = mapOf<String, (User, Req) -> Any?>(
        "/user/info" to { u, _ -> u.info() },
        "/user/logout" to { u, _ -> state.deleteAccount(u) },
        "/intercom/getJsonWebToken" to { u, _ -> state.intercomJwt(u) },
        "/userSysMessages/getInfo/*" to { u, r -> state.messagesOf(u, r.tail) },
        "/userSysMessages/read" to state::readMessage,
        "/userPhonePurchase/buyPhoneNumberOrder" to state::buyNumber,
        "/userPhonePurchase/getOrderPage" to state::phoneOrderPage,
        "/userPhonePurchase/deleteOrder" to state::cancelNumber,
        "/userPhonePurchase/confirmPay" to state::payNumber,
        "/userPhonePurchase/getOrderDetail" to state::numberDetail,
        "/userPhonePurchase/seePhoneNubmerSms" to state::smsList,
        "/userPhonePurchase/getRenewInfo/*" to { u, r -> state.renewInfo(u, r.tail) },
        "/userPhoneRenewal/createRenewalNumberOrder" to state::renewNumber,
        "/userPhoneRenewal/confirmPayRenew" to state::payNumber,
        "/esimOrder/createEsimOrder" to state::createEsimOrder,
        "/esimOrder/getOrderPage" to state::esimOrderPage,
        "/esimOrder/deleteOrder" to state::cancelEsim,
        "/esimOrder/confirmPay" to state::payEsim,
        "/esim/getEsimRtQrcodeUrlV1" to state::rtQrcode,
        "/esimOrder/getOrderInfo" to { u, r -> state.esimOrderInfo(u, r, ::qrPng) },
        "/user/couponConfig/page" to { _, r -> state.couponConfigs(r) },
        "/user/userCoupon/list" to state::myCoupons,
        "/user/userCoupon/count" to { u, _ -> state.couponCount(u) },
        "/user/couponConfig/buy" to state::buyCoupon,
        "/rechargeCampaignConfig/rechargeCampaignConfigList" to { _, _ -> state.rechargeList() },
        "/rechargeCampaignRecord/createBalanceOrder" to state::createTopUp,
        "/rechargeCampaignRecord/updateBalanceOrder" to state::cancelTopUp,
        "/payment/create" to state::createPayment,
        "/payment/query" to state::queryPayment,
        "/user/addr" to { u, _ -> state.tokenAddresses(u) },
        "/userWalletLog/page" to state::walletPage,
        "/agent/userAgent" to { u, _ -> u.agent() },
        "/agent/profitLogPage" to state::profitPage,
        "/agent/userWalletTransfer" to state::transfer,
        "/invite/posterPreview" to { _, _ -> state.posters() },
    )

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        // the asset host's images (poster backgrounds): plain placeholder files beside the seed
        val asset = File(assets, path).takeIf { Regex("(/[\\w-]+)+\\.png").matches(path) && it.isFile }
        if (asset != null) {
            ex.responseHeaders.add("Content-Type", "image/png")
            ex.sendResponseHeaders(200, asset.length())
            ex.responseBody.write(asset.readBytes())
            return
        }
        val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        val body = (runCatching { state.gson.fromJson(text, Map::class.java) }.getOrNull() ?: emptyMap<String, Any?>()) as Map<String, Any?>
        val key = if (path in public || path in protected) path else path.substringBeforeLast("/") + "/*"
        val tail = URLDecoder.decode(path.substringAfterLast("/"), "UTF-8")
        val (status, reply) = synchronized(state) {
            try {
                state.sweep()
                val user = state.userByToken(ex.requestHeaders.getFirst("token"))
                val r = Req(query, body, tail, user)
                if (path == "/index/captcha-image-base64") {
                    val (captchaKey, code) = state.newCaptcha()
                    200 to obj("code" to 200, "message" to "ok", "captchaImageBase64" to captchaPng(code), "captchaKey" to captchaKey)
                } else {
                    val data = when (key) {
                        in public -> public.getValue(key)(r)
                        in protected -> protected.getValue(key)(r.me, r)
                        else -> throw ApiError(404, "Not found")
                    }
                    200 to obj("code" to 200, "message" to "ok", "data" to data)
                }
            } catch (e: ApiError) {
                (if (e.code in listOf(401, 403, 404)) e.code else 200) to obj("code" to e.code, "message" to e.message, "data" to e.data)
            } catch (e: Exception) {
                e.printStackTrace()
                500 to obj("code" to 500, "message" to (e.message ?: "Internal error"), "data" to null)
            }
        }
        val bytes = state.gson.toJson(reply).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}

private fun png(img: BufferedImage): String =
    Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())

/** The captcha picture: the code in dark letters over a few random lines. */
fun captchaPng(code: String): String {
    val img = BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    val rnd = java.util.Random()
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
    g.color = Color(0xF2F2F2); g.fillRect(0, 0, 120, 44)
    g.stroke = BasicStroke(1.5f)
    repeat(6) { g.color = Color(120 + rnd.nextInt(100), 120 + rnd.nextInt(100), 120 + rnd.nextInt(100)); g.drawLine(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(120), rnd.nextInt(44)) }
    g.font = Font(Font.SANS_SERIF, Font.BOLD, 28)
    code.forEachIndexed { i, c -> g.color = Color(rnd.nextInt(90), rnd.nextInt(90), rnd.nextInt(90)); g.drawString(c.toString(), 12 + i * 26, 32 + rnd.nextInt(6) - 3) }
    g.dispose()
    return png(img)
}

/** A QR code of [text] as base64 PNG (zxing). */
fun qrPng(text: String): String {
    val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
    val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0x000000 else 0xFFFFFF)
    return png(img)
}

/** Runs the server: port from the first argument or -Dserver.port (default 8080; 0 = a free port). */
fun main(args: Array<String>) {
    val server = ReplacementServer.start(args.firstOrNull()?.toInt() ?: System.getProperty("server.port", "8080").toInt())
    println("Replacement server on http://127.0.0.1:${server.port}/ (e-mail codes are printed here)")
}
