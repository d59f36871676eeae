/*
 * Binds seven register-page refs and the component instance so that a single string can be
 * forwarded to GenPagesLoginRegister.invokeLambda.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class GenPagesLoginRegisterExternalSyntheticLambda2(private val formRef: Ref<RegisterForm>, private val confirmPass: Ref<String>, private val emailError: Ref<String>, private val instance: ComponentInternalInstance, private val passError: Ref<String>, private val confirmError: Ref<String>, private val codeError: Ref<String>, private val captchaError: Ref<String>) : (String) -> Any? {
     override fun invoke(value: String): Any? {
        // The string is passed last, after the captured values, and invokeLambda's result is
        // returned unchanged.
        return GenPagesLoginRegister.invokeLambda(formRef, confirmPass, emailError, instance, passError, confirmError, codeError, captchaError, value)
    }
}
