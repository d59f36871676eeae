/*
 * Wraps a RegisterForm in a reactive proxy whose accessors work on the wrapped object held in
 * __v_raw, not on the copies passed to the superclass constructor. Each read hands the raw object,
 * the key name, the raw value and the readonly and shallow flags to _tRG and returns its result.
 * Each write is gated by __v_canSet, stored into __v_raw, then reported to _tRS with the key, old
 * and new values.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class RegisterFormReactiveObject(
  __v_raw: RegisterForm,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : RegisterForm(__v_raw.email, __v_raw.pass, __v_raw.code, __v_raw.invite, __v_raw.captchaCode, __v_raw.captchaKey, __v_raw.deviceId), IUTSReactive<RegisterForm> {
  /**
   * The wrapped form that every accessor reads and writes; it is set in init.
   */
  override var __v_raw: RegisterForm
  /**
   * Builds a new proxy over the same raw form with different flags, so writes made through the
   * clone land in the same raw form.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RegisterFormReactiveObject {
    return RegisterFormReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var email: String
    get() {
      return _tRG(this.__v_raw, "email", this.__v_raw.email, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      // A refused write returns silently: no exception is thrown, the raw form keeps its value and
      // _tRS is not called.
      if (!this.__v_canSet("email")) {
        return
      }
      // The old value is read before the store so that _tRS gets both values, and the raw form
      // already holds the new value when _tRS runs.
      val oldValue = this.__v_raw.email
      this.__v_raw.email = value
      _tRS(this.__v_raw, "email", oldValue, value)
    }
  override var pass: String
    get() {
      return _tRG(this.__v_raw, "pass", this.__v_raw.pass, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("pass")) {
        return
      }
      val oldValue = this.__v_raw.pass
      this.__v_raw.pass = value
      _tRS(this.__v_raw, "pass", oldValue, value)
    }
  override var code: String
    get() {
      return _tRG(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("code")) {
        return
      }
      val oldValue = this.__v_raw.code
      this.__v_raw.code = value
      _tRS(this.__v_raw, "code", oldValue, value)
    }
  override var invite: String
    get() {
      return _tRG(this.__v_raw, "invite", this.__v_raw.invite, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("invite")) {
        return
      }
      val oldValue = this.__v_raw.invite
      this.__v_raw.invite = value
      _tRS(this.__v_raw, "invite", oldValue, value)
    }
  override var captchaCode: String
    get() {
      return _tRG(this.__v_raw, "captchaCode", this.__v_raw.captchaCode, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("captchaCode")) {
        return
      }
      val oldValue = this.__v_raw.captchaCode
      this.__v_raw.captchaCode = value
      _tRS(this.__v_raw, "captchaCode", oldValue, value)
    }
  override var captchaKey: String
    get() {
      return _tRG(this.__v_raw, "captchaKey", this.__v_raw.captchaKey, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("captchaKey")) {
        return
      }
      val oldValue = this.__v_raw.captchaKey
      this.__v_raw.captchaKey = value
      _tRS(this.__v_raw, "captchaKey", oldValue, value)
    }
  override var deviceId: String
    get() {
      return _tRG(this.__v_raw, "deviceId", this.__v_raw.deviceId, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("deviceId")) {
        return
      }
      val oldValue = this.__v_raw.deviceId
      this.__v_raw.deviceId = value
      _tRS(this.__v_raw, "deviceId", oldValue, value)
    }
  /**
   * This runs after the superclass constructor, which is why that constructor reads from the
   * parameter and not from this field.
   */
  init {
    this.__v_raw = __v_raw
  }
}
