// Stand-in for the uni-app x loading module: the options of uni.showLoading (the box is UniHost.loading).
package uts.sdk.modules.DCloudUniShowLoading

open class ShowLoadingOptions(
    open var title: String,
    open var mask: Boolean? = false,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)
