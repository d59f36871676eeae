/*
 * Holds the five string fields of a reset form as a reactive object. Each field is open so that
 * resetFormReactiveObject can override it with tracked accessors.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class resetForm: UTSReactiveObject {
    @JsonNotNull
    open var email: String
    @JsonNotNull
    open var pass: String
    @JsonNotNull
    open var code: String
    @JsonNotNull
    open var captchaCode: String
    @JsonNotNull
    open var captchaKey: String
    constructor(email: String, pass: String, code: String, captchaCode: String, captchaKey: String) : super() {
        this.email = email
        this.pass = pass
        this.code = code
        this.captchaCode = captchaCode
        this.captchaKey = captchaKey
    }
    /**
     * Builds the reactive view around this instance itself, passing the three flags unchanged, so
     * changes through the view land in this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return resetFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
