package uni.UNI30D9621

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A text-only toast at the given position ("bottom" or "center").
 */
fun showToast(title: String, position: String) {
    uni_showToast(ShowToastOptions(title = title, icon = "none", position = position))
}
