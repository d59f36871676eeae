/*
 * Holds seven required string fields, none of them nullable, so each must be given at
 * construction. Like RechargeItem, it can be wrapped for reactive access through __v_create.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INELIGIBLE_REFLECTED_CLASS", "NOT_YET_SUPPORTED_IN_INLINE", "INAPPLICABLE_JVM_NAME", "CANNOT_INFER_PARAMETER_TYPE", "UNRESOLVED_REFERENCE", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "INFERENCE_ERROR", "ABSTRACT_MEMBER_NOT_IMPLEMENTED")
open class RegisterForm (
    @JsonNotNull
    open var email: String,
    @JsonNotNull
    open var pass: String,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var invite: String,
    @JsonNotNull
    open var captchaCode: String,
    @JsonNotNull
    open var captchaKey: String,
    @JsonNotNull
    open var deviceId: String,
): UTSReactiveObject() {
    /**
     * Passes this instance as the raw object, along with the three flags unchanged, to
     * RegisterFormReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RegisterFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
