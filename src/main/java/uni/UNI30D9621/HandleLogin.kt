/*
 * Registers the form through AuthAPI only when the terms box is ticked. On success it shows a
 * localized toast and closes the dialog page two seconds later. Any failure is shown as a centered
 * toast of the error message.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.showToast as showNativeToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleLogin(
  agreeTerms: Ref<Boolean>,
  instance: ComponentInternalInstance,
  formData: Ref<RegisterForm>
) {
  // 检查用户是否同意协议和条款
  if (!agreeTerms.value) {
    // 如果没有同意，则显示警告信息
    showNativeToast(ShowToastOptions(
      title = `$t`(instance.proxy!!, "reset.termsAgree"),
      icon = "none",
      duration = 2000
    ))
    return
  }
  try {
    // 调用register方法
    AuthAPI.postRegisterAPI(formData.value).await()
    // 注册成功的逻辑处理
    console.log("注册表单", formData.value)
    showToast(`$t`(instance.proxy!!, "register.registerSuccess"), "center")
    // The delay lets the success toast be seen before the page closes.
    setTimeout({
      closeDialogPage(null)
    }, 2000)
  } catch (error: Throwable) {
    showToast(error.message!!, "center")
  }
}
