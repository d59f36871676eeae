// Stand-in for the uni-app x clipboard module: the options of uni.setClipboardData (UniHost holds the clipboard).
package uts.sdk.modules.DCloudUniClipboard

open class SetClipboardDataOptions(
    open var data: String,
    open var showToast: Boolean? = true,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)
