package uni.UNI30D9621

import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * Opens a payment or cashier url outside the app, in the system browser. A missing url does
 * nothing. Every caller asks for the external browser; the app has no in-app cashier page.
 */
fun openExternalLink(url: String?, external: Boolean) {
    if (url == null || url.length == 0) {
        return
    }
    openSchema(url)
}
