/*
 * Provides the reactive view of a resetForm by keeping the original in __v_raw and routing every
 * field access to it. Each getter hands the raw value to _tRG along with the readonly and shallow
 * flags. Each setter first asks __v_canSet, then writes the raw field and reports the old and new
 * values to _tRS. Clones share the same raw object, so views with different flags all change one
 * form.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive

@Suppress("invisible_member")
class resetFormReactiveObject: resetForm, IUTSReactive<resetForm> {
    override var __v_raw: resetForm
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * All field state is read from and written to __v_raw. The flags come from __v_create or
     * __v_clone.
     */
    constructor(__v_raw: resetForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.email, __v_raw.pass, __v_raw.code, __v_raw.captchaCode, __v_raw.captchaKey) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new view over the same __v_raw with other flags. The raw form is not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): resetFormReactiveObject {
        return resetFormReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var email: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "email", this.__v_raw.email, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped without error and no change is
            // reported.
            if (!this.__v_canSet("email")) {
                return
            }
            // Reads the old value before the write so that _tRS gets both the previous and the new
            // value.
            val oldValue = this.__v_raw.email
            this.__v_raw.email = value
            io.dcloud.uniapp.vue._tRS(this.__v_raw, "email", oldValue, value)
        }
    /**
     * pass, code, captchaCode and captchaKey repeat the email pattern, each passing its own
     * property name as the key.
     */
    override var pass: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "pass", this.__v_raw.pass, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("pass")) {
                return
            }
            val oldValue = this.__v_raw.pass
            this.__v_raw.pass = value
            io.dcloud.uniapp.vue._tRS(this.__v_raw, "pass", oldValue, value)
        }
    override var code: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "code", this.__v_raw.code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("code")) {
                return
            }
            val oldValue = this.__v_raw.code
            this.__v_raw.code = value
            io.dcloud.uniapp.vue._tRS(this.__v_raw, "code", oldValue, value)
        }
    override var captchaCode: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "captchaCode", this.__v_raw.captchaCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("captchaCode")) {
                return
            }
            val oldValue = this.__v_raw.captchaCode
            this.__v_raw.captchaCode = value
            io.dcloud.uniapp.vue._tRS(this.__v_raw, "captchaCode", oldValue, value)
        }
    override var captchaKey: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "captchaKey", this.__v_raw.captchaKey, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("captchaKey")) {
                return
            }
            val oldValue = this.__v_raw.captchaKey
            this.__v_raw.captchaKey = value
            io.dcloud.uniapp.vue._tRS(this.__v_raw, "captchaKey", oldValue, value)
        }
}
