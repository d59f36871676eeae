// Stand-in for the uni-app x API (io.dcloud.uniapp.extapi): navigation on the page stack of
// io.dcloud.uniapp.framework.PageRouter. The work runs in a task posted to the main thread, never
// inside the call; success or fail, then complete, follow it there.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.PageRouter
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NavigationResult
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uts.UTSMain

/** Runs [work] on the main thread later; it returns null on success or the reason it failed. */
private fun navigate(api: String, url: String?, success: ((Any) -> Unit)?, fail: ((Any) -> Unit)?, complete: ((Any) -> Unit)?,
                     tab: Boolean? = null, work: (route: String, query: OnLoadOptions) -> String?) {
    UTSMain.post {
        val (route, query) = PageRouter.split(url ?: "")
        var err = when {
            url != null && !PageRouter.known(route) -> "page `/$route` is not found"
            tab == true && !PageRouter.isTab(route) -> "can not switch to no-tabBar page"
            tab == false && PageRouter.isTab(route) -> "can not $api a tabbar page"
            else -> null
        }
        if (err == null) err = try { work(route, query) } catch (e: Throwable) { VueRuntime.report(api, e); e.toString() }
        val res = NavigationResult(if (err == null) "$api:ok" else "$api:fail $err")
        try { if (err == null) success?.invoke(res) else fail?.invoke(res) } catch (e: Throwable) { VueRuntime.report("$api callback", e) }
        try { complete?.invoke(res) } catch (e: Throwable) { VueRuntime.report("$api callback", e) }
        VueRuntime.flush()
    }
}

fun navigateTo(options: NavigateToOptions) =
    navigate("navigateTo", options.url, options.success, options.fail, options.complete, false) { r, q -> PageRouter.navigateToNow(r, q); null }

fun redirectTo(options: RedirectToOptions) =
    navigate("redirectTo", options.url, options.success, options.fail, options.complete, false) { r, q -> PageRouter.redirectToNow(r, q); null }

fun reLaunch(options: ReLaunchOptions) =
    navigate("reLaunch", options.url, options.success, options.fail, options.complete) { r, q -> PageRouter.reLaunchNow(r, q); null }

fun switchTab(options: SwitchTabOptions) =
    navigate("switchTab", options.url, options.success, options.fail, options.complete, true) { r, _ -> PageRouter.switchTabNow(r); null }

/**
 * Options are ignored in this stub, unlike uni.navigateBack, which reads delta and calls success,
 * fail and complete: this always goes back one page or closes the top dialog, with no callback.
 */
fun navigateBack(options: Any? = null) =
    navigate("navigateBack", null, null, null, null) { _, _ -> if (PageRouter.backNow("navigateBack")) null else "cannot navigate back at first page" }

fun openDialogPage(options: OpenDialogPageOptions) =
    navigate("openDialogPage", options.url, options.success, options.fail, options.complete) { r, q -> PageRouter.openDialogNow(r, q); null }

fun closeDialogPage(options: Any? = null) =
    navigate("closeDialogPage", null, null, null, null) { _, _ -> PageRouter.closeDialogsNow(); null }

/**
 * Options are ignored in this stub, unlike uni.hideTabBar, which takes success, fail and complete
 * callbacks.
 */
fun hideTabBar(options: Any? = null) { PageRouter.tabBarHidden = true }
