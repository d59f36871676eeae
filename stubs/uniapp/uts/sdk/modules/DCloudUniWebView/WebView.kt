// Stand-in for the uni-app x web-view module: the message event a web-view posts to its page, and the web view
// itself, which runs no web page: it shows its url on the host, and runs the one page of the app that the app needs,
// the QR page (static/QrCode/qr.html?data=TEXT), natively: it draws TEXT as a QR code with zxing and posts
// {type: "success", msg: PNG data url} (or {type: "error"}) to the web-view's onMessage.
package uts.sdk.modules.DCloudUniWebView

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSMain
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.WeakHashMap
import javax.imageio.ImageIO

open class UniWebViewMessageEventDetail(open var data: UTSArray<UTSJSONObject>)

open class UniWebViewMessageEvent(open val type: String, open val detail: UniWebViewMessageEventDetail)

object UniWebView {
    private val loaded = WeakHashMap<UniElement, String>()

    /** Called by the renderer for each web-view node it creates or updates: loads the node's src when it changed. */
    fun update(el: UniElement) {
        val src = el.props["src"]?.toString() ?: return
        if (loaded[el] == src) return
        loaded[el] = src
        UniHost.open("web-view", src)
        if (!src.substringBefore('?').endsWith("QrCode/qr.html")) return
        val message = try { _uO("type" to "success", "msg" to qrDataUrl(percentDecode(src.substringAfter("?data=", "")))) }
                      catch (e: Exception) { _uO("type" to "error", "msg" to e.toString()) }
        UTSMain.post { if (loaded[el] == src) el.dispatch("message", UniWebViewMessageEvent("message", UniWebViewMessageEventDetail(_uA(message)))) }
    }

    private fun qrDataUrl(text: String): String {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
        val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until m.height) for (x in 0 until m.width) img.setRGB(x, y, if (m.get(x, y)) 0x000000 else 0xFFFFFF)
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** Decodes %XX escapes as decodeURIComponent would, leaving anything else (a lone %, +) as it is. */
    private fun percentDecode(s: String): String = try {
        val bytes = ByteArrayOutputStream()
        var i = 0
        while (i < s.length) {
            val hex = if (s[i] == '%' && i + 2 < s.length) s.substring(i + 1, i + 3).toIntOrNull(16) else null
            if (hex != null) {
                bytes.write(hex); i += 3
            } else { bytes.write(s[i].toString().toByteArray()); i++ }
        }
        bytes.toString(Charsets.UTF_8)
    } catch (e: Exception) { s }
}
