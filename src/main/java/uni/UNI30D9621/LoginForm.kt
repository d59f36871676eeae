/*
 * Holds a reactive login form with an email, a password, and a captcha code paired with its key.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER")
open class LoginForm(
    @JsonNotNull
    open var email: String,

    @JsonNotNull
    open var pass: String,

    @JsonNotNull
    open var captchaCode: String,

    @JsonNotNull
    open var captchaKey: String
) : UTSReactiveObject() {
    /**
     * Overrides the reactive factory so that wrapping this form yields a LoginFormReactiveObject
     * that carries the readonly, shallow and skip flags.
     */
    @Suppress("INVISIBLE_MEMBER")
    override fun __v_create(
        __v_isReadonly: Boolean, 
        __v_isShallow: Boolean, 
        __v_skip: Boolean
    ): UTSReactiveObject {
        return LoginFormReactiveObject(
            this, 
            __v_isReadonly, 
            __v_isShallow, 
            __v_skip
        )
    }

}
