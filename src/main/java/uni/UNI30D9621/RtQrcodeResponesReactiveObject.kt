/*
 * Reactive proxy for an RtQrcodeRespones, produced by its __v_create. The five string properties
 * are overridden so that reads go through _tRG with the raw object, the key, the current value and
 * the readonly and shallow flags. Writes pass __v_canSet, update the raw object and then call _tRS
 * with the previous and new values. A proxy and its clones act on one shared raw instance.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class RtQrcodeResponesReactiveObject(
  __v_raw: RtQrcodeRespones,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : RtQrcodeRespones(__v_raw.qrcodeUrl, __v_raw.confirmationCode, __v_raw.smdpAddress, __v_raw.acString, __v_raw.msisdn), IUTSReactive<RtQrcodeRespones> {
  /**
   * The shared raw response that every accessor targets; it is assigned in init.
   */
  override var __v_raw: RtQrcodeRespones
  /**
   * Only the flags change; the raw object is passed through, so this proxy and the clone stay in
   * step.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RtQrcodeResponesReactiveObject {
    return RtQrcodeResponesReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var qrcodeUrl: String
    get() {
      return _tRG(this.__v_raw, "qrcodeUrl", this.__v_raw.qrcodeUrl, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      // When __v_canSet says no, the assignment is dropped without error and nothing is reported.
      if (!this.__v_canSet("qrcodeUrl")) {
        return
      }
      // The value is captured before the store because _tRS is given the previous value alongside
      // the new one.
      val oldValue = this.__v_raw.qrcodeUrl
      this.__v_raw.qrcodeUrl = value
      _tRS(this.__v_raw, "qrcodeUrl", oldValue, value)
    }
  override var confirmationCode: String
    get() {
      return _tRG(this.__v_raw, "confirmationCode", this.__v_raw.confirmationCode, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("confirmationCode")) {
        return
      }
      val oldValue = this.__v_raw.confirmationCode
      this.__v_raw.confirmationCode = value
      _tRS(this.__v_raw, "confirmationCode", oldValue, value)
    }
  override var smdpAddress: String
    get() {
      return _tRG(this.__v_raw, "smdpAddress", this.__v_raw.smdpAddress, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("smdpAddress")) {
        return
      }
      val oldValue = this.__v_raw.smdpAddress
      this.__v_raw.smdpAddress = value
      _tRS(this.__v_raw, "smdpAddress", oldValue, value)
    }
  override var acString: String
    get() {
      return _tRG(this.__v_raw, "acString", this.__v_raw.acString, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("acString")) {
        return
      }
      val oldValue = this.__v_raw.acString
      this.__v_raw.acString = value
      _tRS(this.__v_raw, "acString", oldValue, value)
    }
  override var msisdn: String
    get() {
      return _tRG(this.__v_raw, "msisdn", this.__v_raw.msisdn, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      if (!this.__v_canSet("msisdn")) {
        return
      }
      val oldValue = this.__v_raw.msisdn
      this.__v_raw.msisdn = value
      _tRS(this.__v_raw, "msisdn", oldValue, value)
    }
  /**
   * Ties this proxy to the given raw object, which every accessor needs to be set.
   */
  init {
    this.__v_raw = __v_raw
  }
}
