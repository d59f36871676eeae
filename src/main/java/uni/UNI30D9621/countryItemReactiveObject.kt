/*
 * Wraps a countryItem so that every property read and write goes through the reactive runtime
 * hooks, while the data itself stays in the wrapped __v_raw object. Each getter passes _tRG the
 * raw object, the property key, the current raw value and the readonly and shallow flags. Each
 * setter first asks __v_canSet, then writes to the raw object and reports the old and new values
 * to _tRS. The superclass constructor gets the raw field values, but every overridden property
 * reads and writes __v_raw, so callers never see those inherited values.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class countryItemReactiveObject(__v_raw: countryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : countryItem(__v_raw.id, __v_raw.countryEn, __v_raw.countryZhCn, __v_raw.countryZhTw, __v_raw.phoneCode, __v_raw.shortCode, __v_raw.twoWordsCode, __v_raw.status, __v_raw.buyPrice), IUTSReactive<countryItem>{
    /**
     * This holds the reference passed in, not a copy. Writes made through this wrapper land on the
     * original countryItem and are visible through any other wrapper around it.
     */
    override var __v_raw: countryItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a new wrapper over the same __v_raw with the given flags. The clone and this wrapper
     * share one underlying object, so a write through either one shows when the other is read.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): countryItemReactiveObject {
        return countryItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The value handed to _tRG is read from __v_raw at call time, so the wrapper keeps no
            // cached copy that could go stale.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns before touching __v_raw. The
            // assignment is then dropped silently: no exception is thrown and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the assignment. Read afterwards, it would give
            // _tRS the new value as both old and new.
            val old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        
        }
    override var countryEn: String
        get() {
            return _tRG(__v_raw, "countryEn", __v_raw.countryEn, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("countryEn")) {
                return
            }
            val old = __v_raw.countryEn
            __v_raw.countryEn = value
            _tRS(__v_raw, "countryEn", old, value)
        
        }
    override var countryZhCn: String?
        get() {
            return _tRG(__v_raw, "countryZhCn", __v_raw.countryZhCn, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("countryZhCn")) {
                return
            }
            val old = __v_raw.countryZhCn
            __v_raw.countryZhCn = value
            _tRS(__v_raw, "countryZhCn", old, value)
        
        }
    override var countryZhTw: String?
        get() {
            return _tRG(__v_raw, "countryZhTw", __v_raw.countryZhTw, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("countryZhTw")) {
                return
            }
            val old = __v_raw.countryZhTw
            __v_raw.countryZhTw = value
            _tRS(__v_raw, "countryZhTw", old, value)
        
        }
    override var phoneCode: String
        get() {
            return _tRG(__v_raw, "phoneCode", __v_raw.phoneCode, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("phoneCode")) {
                return
            }
            val old = __v_raw.phoneCode
            __v_raw.phoneCode = value
            _tRS(__v_raw, "phoneCode", old, value)
        
        }
    override var shortCode: String?
        get() {
            return _tRG(__v_raw, "shortCode", __v_raw.shortCode, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("shortCode")) {
                return
            }
            val old = __v_raw.shortCode
            __v_raw.shortCode = value
            _tRS(__v_raw, "shortCode", old, value)
        
        }
    override var twoWordsCode: String
        get() {
            return _tRG(__v_raw, "twoWordsCode", __v_raw.twoWordsCode, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("twoWordsCode")) {
                return
            }
            val old = __v_raw.twoWordsCode
            __v_raw.twoWordsCode = value
            _tRS(__v_raw, "twoWordsCode", old, value)
        
        }
    override var status: Boolean
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val old = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", old, value)
        
        }
    /**
     * buyPrice is nullable, so _tRG may receive null as the current value. In the setter, either
     * old or value may be null and both pass through unchanged.
     */
    override var buyPrice: Number?
        get() {
            return _tRG(__v_raw, "buyPrice", __v_raw.buyPrice, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("buyPrice")) {
                return
            }
            val old = __v_raw.buyPrice
            __v_raw.buyPrice = value
            _tRS(__v_raw, "buyPrice", old, value)
        
        }
}
