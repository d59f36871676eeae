// Stand-in for the uni-app x modal module: the options and answer of uni.showModal (UniHost holds the pending modal).
package uts.sdk.modules.DCloudUniModal

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = true,
    open var cancelText: String? = null,
    open var cancelColor: String? = null,
    open var confirmText: String? = null,
    open var confirmColor: String? = null,
    open var editable: Boolean? = false,
    open var placeholderText: String? = null,
    open var success: ((result: ShowModalSuccess) -> Unit)? = null,
    open var fail: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class ShowModalSuccess(open val confirm: Boolean, open val cancel: Boolean, open val content: String? = null)
