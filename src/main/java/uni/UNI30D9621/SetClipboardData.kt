package uni.UNI30D9621

import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions

/**
 * Copies the text of any value (ids are numbers, addresses may be missing); null copies "".
 */
val setClipboardData = fun(data: Any?) {
    uni_setClipboardData(SetClipboardDataOptions(data = data?.toString() ?: ""))
}

// The same copy function, for callers that ask for it; its JVM name keeps it apart from the
// getter of setClipboardData.
@JvmName("setClipboardDataFunction")
fun getSetClipboardData(): (data: String) -> Unit {
    return setClipboardData
}
