/*
 * Wraps a commentRequest so its four properties read from and write to the wrapped raw request
 * instead of to the wrapper's own fields. Reads pass through _tRG along with the key and the
 * readonly and shallow flags. Writes are first checked by __v_canSet, then stored on the raw
 * request and reported to _tRS with the old and new values. __v_clone reuses the same raw request,
 * so all wrappers of one request share its state.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass arguments copy the raw values, but the overriding accessors below never use those
 * copies.
 */
class commentRequestReactiveObject(
    __v_raw: commentRequest,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): commentRequest(__v_raw.page, __v_raw.purchaseMode, __v_raw.size, __v_raw.applicableScope), IUTSReactive<commentRequest> {
    override var __v_raw: commentRequest;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun toJSON(): Any {
        return IUTSReactive.DefaultImpls.toJSON<commentRequest>(this)
    }
    override fun toLog(): Any {
        return IUTSReactive.DefaultImpls.toLog<commentRequest>(this)
    }
    override fun toLogV2Simple(): Any {
        return IUTSReactive.DefaultImpls.toLogV2Simple<commentRequest>(this)
    }
    /**
     * Changes only the flags; the new wrapper points at this.__v_raw, not at this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): commentRequestReactiveObject {
        return commentRequestReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("page")) {
                return
            }
            val oldValue = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", oldValue, value)
        }
    override var purchaseMode: Number
        get() {
            return _tRG(__v_raw, "purchaseMode", __v_raw.purchaseMode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("purchaseMode")) {
                return
            }
            val oldValue = __v_raw.purchaseMode
            __v_raw.purchaseMode = value
            _tRS(__v_raw, "purchaseMode", oldValue, value)
        }
    override var size: Number
        get() {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("size")) {
                return
            }
            val oldValue = __v_raw.size
            __v_raw.size = value
            _tRS(__v_raw, "size", oldValue, value)
        }
    /**
     * Nullable as in commentRequest, so the old or the new value passed to _tRS may be null.
     */
    override var applicableScope: Number?
        get() {
            return _tRG(__v_raw, "applicableScope", __v_raw.applicableScope, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("applicableScope")) {
                return
            }
            // Read before the assignment so that _tRS gets the previous value, for example null
            // when the scope is first set to 2.
            val oldValue = __v_raw.applicableScope
            __v_raw.applicableScope = value
            _tRS(__v_raw, "applicableScope", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
