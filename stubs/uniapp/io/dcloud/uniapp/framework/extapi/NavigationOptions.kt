// Stand-in for the uni-app x framework (io.dcloud.uniapp.framework.extapi): the options of the
// navigation API (io.dcloud.uniapp.extapi.navigateTo & co.) and the result its callbacks receive.
package io.dcloud.uniapp.framework.extapi

open class NavigateToOptions(var url: String, var animationType: String? = null, var animationDuration: Number? = null, var events: Any? = null,
                             var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class RedirectToOptions(var url: String, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class ReLaunchOptions(var url: String, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class SwitchTabOptions(var url: String, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class OpenDialogPageOptions(var url: String, var animationType: String? = "auto", var animationDuration: Number? = null, var disableEscBack: Boolean? = null,
                                 var parentPage: Any? = null, var triggerParentHide: Boolean? = null,
                                 var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)

/** What success, fail and complete receive: "navigateTo:ok", "navigateTo:fail page `/x` is not found", … */
open class NavigationResult(val errMsg: String)
