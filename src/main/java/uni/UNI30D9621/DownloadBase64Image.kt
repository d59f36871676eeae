package uni.UNI30D9621

import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uts.console
import java.io.File
import java.util.Base64
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions

/**
 * Saves a "data:image/png;base64,…" image (a QR code, a drawn poster) to the photo album: the
 * image is written to a temporary file first, then handed to the album. A toast tells the outcome.
 */
fun downloadBase64Image(data: String) {
    try {
        val comma = data.indexOf(",")
        val bytes = Base64.getMimeDecoder().decode(if (comma >= 0) data.substring(comma + 1) else data)
        val file = File.createTempFile("image_", ".png")
        file.writeBytes(bytes)
        saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(
            filePath = file.absolutePath,
            success = fun(_: Any) {
                showToast(t("common.saveSuccess", null, null), "center")
            },
            fail = fun(err: Any) {
                console.error("[image] save failed", err)
                showToast(t("common.saveFailed", null, null), "center")
            }
        ))
    } catch (e: Throwable) {
        console.error("[image] save failed", e)
        showToast(t("common.saveFailed", null, null), "center")
    }
}
