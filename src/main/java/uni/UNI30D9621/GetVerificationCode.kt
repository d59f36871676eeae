/*
 * Checks the registration email, then starts a 60-second countdown and asks AuthAPI to email a
 * verification code. The countdown value lives in countDown. It is decremented by a one-second
 * interval whose handle is shared through countdownTimer, which the interval clears once the value
 * reaches zero. While the countdown is above zero, new requests are ignored. Validation problems
 * put a localized message into emailRegexText rather than throwing.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.showToast as showNativeToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.setInterval
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun getVerificationCode(
  countDown: Ref<Number>,
  formData: Ref<RegisterForm>,
  emailRegexText: Ref<String>,
  instance: ComponentInternalInstance,
  countdownTimer: kotlin.jvm.internal.Ref.ObjectRef<Number?>
) {
  // 如果正在倒计时中，直接返回，不执行任何操作
  if (countDown.value > 0) {
    return
  }

  val email = formData.value.email
  // 邮箱正则表达式
  val emailRegex = "^[^\\s@]+@[^\\s@]+\\.[^\\s@]+\$"
  val reg = UTSRegExp(emailRegex, "")

  // 如果邮箱为空，提示用户输入
  if (email == "") {
    emailRegexText.value = `$t`(instance.proxy!!, "login.emailRequired")
    return
  }

  // 如果邮箱格式不正确，提示用户输入正确的邮箱格式
  if (!reg.test(email)) {
    emailRegexText.value = `$t`(instance.proxy!!, "login.emailFormat")
    return
  }
  emailRegexText.value = ""
  try {
    // 开始倒计时
    countDown.value = 60
    // The interval starts before the request, so the countdown keeps running even if sending
    // fails.
    countdownTimer.element = setInterval({
      if (countDown.value > 0) {
        countDown.value--
      } else {
        val timer = countdownTimer.element
        if (timer != null) {
          clearInterval(timer)
          countdownTimer.element = null
        }
      }
    }, 1000)

    // 调用API发送验证码邮件
    AuthAPI.postEmailAPI(sendEmialForm(formData.value.email)).await()
    // 显示成功提示
    showNativeToast(ShowToastOptions(
      title = `$t`(instance.proxy!!, "common.verificationSent"),
      icon = "success",
      duration = 2000
    ))
  } catch (error: Throwable) {
    // 如果发生错误，则在控制台打印错误信息并提示
    console.log(error)
    showToast(error.message!!, "center")
  }
}
