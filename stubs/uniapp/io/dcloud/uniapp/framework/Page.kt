// Stand-in for the uni-app x framework (io.dcloud.uniapp.framework): the page base class and the page
// lifecycle hooks. A page hook registers on the page's instance; PageRouter (PageRouter.kt) fires them.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins)

/** The url's query, decoded. */
typealias OnLoadOptions = io.dcloud.uts.Map<String, String?>

open class OnBackPressOptions(val from: String = "backbutton")

fun onLoad(hook: (options: OnLoadOptions) -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) { target?.addHook("load", hook) }
fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) { target?.addHook("show", hook) }
fun onPageHide(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) { target?.addHook("hide", hook) }
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) { target?.addHook("unload", hook) }
fun onBackPress(hook: (options: OnBackPressOptions) -> Boolean?, target: ComponentInternalInstance? = getCurrentInstance()) { target?.addHook("backPress", hook) }
