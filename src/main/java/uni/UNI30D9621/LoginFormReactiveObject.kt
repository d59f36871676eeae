/*
 * Wraps a LoginForm so that reads and writes of its four fields pass through the uni-app reactive
 * helpers. The values themselves stay on the wrapped object. Each getter hands the field name, the
 * raw value and the readonly and shallow flags to _tRG, and returns its result. Each setter first
 * asks __v_canSet, then writes the raw object and reports the old and new value to _tRS.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LoginFormReactiveObject : LoginForm, IUTSReactive<LoginForm> {
    /**
     * The values passed to super are a copy taken at construction; the overridden accessors below
     * never read them and always go to __v_raw.
     */
    constructor(__v_raw: LoginForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.email, __v_raw.pass, __v_raw.captchaCode, __v_raw.captchaKey) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override var __v_raw: LoginForm
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LoginFormReactiveObject {
        // Wraps this.__v_raw rather than this, so a clone never nests wrappers and shares state
        // with the original: a write through either changes the same LoginForm.
        return LoginFormReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var email: String
        get() {
            return _tRG(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When setting is refused, the assignment is dropped silently, with no exception and
            // no _tRS call.
            if (!__v_canSet("email")) {
                return
            }
            val oldValue = __v_raw.email
            __v_raw.email = value
            _tRS(__v_raw, "email", oldValue, value)
        }
    override var pass: String
        get() {
            return _tRG(__v_raw, "pass", __v_raw.pass, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pass")) {
                return
            }
            val oldValue = __v_raw.pass
            __v_raw.pass = value
            _tRS(__v_raw, "pass", oldValue, value)
        }
    override var captchaCode: String
        get() {
            return _tRG(__v_raw, "captchaCode", __v_raw.captchaCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("captchaCode")) {
                return
            }
            val oldValue = __v_raw.captchaCode
            __v_raw.captchaCode = value
            _tRS(__v_raw, "captchaCode", oldValue, value)
        }
    override var captchaKey: String
        get() {
            return _tRG(__v_raw, "captchaKey", __v_raw.captchaKey, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("captchaKey")) {
                return
            }
            val oldValue = __v_raw.captchaKey
            __v_raw.captchaKey = value
            _tRS(__v_raw, "captchaKey", oldValue, value)
        }
}
