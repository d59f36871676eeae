// Stand-in for the uni-app x image-preview module: the options of uni.previewImage (the host shows the urls).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(
    open var urls: UTSArray<String>,
    open var current: Any? = null,
    open var indicator: String? = null,
    open var loop: Boolean? = null,
    open var longPressActions: Any? = null,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)
