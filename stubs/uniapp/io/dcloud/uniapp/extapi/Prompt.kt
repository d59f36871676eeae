// Stand-in for the uni-app x prompt, clipboard and preview APIs and the global event bus: what they show reaches
// UniHost (toast, loading box, modal waiting for the user's answer, clipboard, previewed urls).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.guard
import io.dcloud.uniapp.succeed
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

fun showToast(options: ShowToastOptions) {
    val icon = options.icon
    UniHost.show("[toast] " + options.title + if (icon == "success" || icon == "error") " ($icon)" else "")
    succeed("showToast", options.success, options.complete, _uO("errMsg" to "showToast:ok"))
}

fun showLoading(options: ShowLoadingOptions?) {
    val title = options?.title ?: ""
    UniHost.loading = title
    UniHost.show("[loading] $title")
    if (options != null) succeed("showLoading", options.success, options.complete, _uO("errMsg" to "showLoading:ok"))
}

fun hideLoading(options: Any? = null) {
    if (UniHost.loading == null) return
    UniHost.loading = null
    UniHost.show("[loading hidden]")
}

fun showModal(options: ShowModalOptions) {
    UniHost.ask(UniHost.Modal(options.title, options.content, options.showCancel != false,
        options.confirmText ?: "OK", options.cancelText ?: "Cancel") { confirm, content ->
        val result = ShowModalSuccess(confirm, !confirm, if (options.editable == true) content ?: "" else null)
        guard("showModal success") { options.success?.invoke(result) }
        guard("showModal complete") { options.complete?.invoke(result) }
    })
}

fun setClipboardData(options: SetClipboardDataOptions) {
    UniHost.clipboard = options.data
    UniHost.show("[clipboard] " + options.data)
    succeed("setClipboardData", options.success, options.complete, _uO("errMsg" to "setClipboardData:ok"))
}

fun previewImage(options: PreviewImageOptions) {
    for (url in options.urls) UniHost.open("preview", url)
    succeed("previewImage", options.success, options.complete, _uO("errMsg" to "previewImage:ok"))
}

private val listeners = LinkedHashMap<String, MutableList<Function<*>>>()

val `$on`: (eventName: String, callback: Function<*>) -> Unit = { eventName, callback ->
    listeners.getOrPut(eventName) { mutableListOf() }.add(callback)
}

/** Removes [callback] (by identity) from the event, or every listener of the event when it is null. */
val `$off`: (eventName: String, callback: Function<*>?) -> Unit = { eventName, callback ->
    if (callback == null) listeners.remove(eventName) else listeners[eventName]?.removeAll { it === callback }
}

/** Calls each listener at once, with the argument when it takes one. */
@Suppress("UNCHECKED_CAST")
val `$emit`: (eventName: String, args: Any?) -> Unit = { eventName, args ->
    for (cb in listeners[eventName]?.toList() ?: emptyList()) guard("\$emit $eventName") {
        if (cb is Function0<*>) cb() else (cb as Function1<Any?, Any?>)(args)
    }
}
