/*
 * Wraps a MyRequest so each property read goes through _tRG with the readonly and shallow flags.
 * Each write, when __v_canSet allows it, updates the raw object and then passes the old and new
 * value to _tRS. All four properties share one raw instance.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives raw's current values, but the overridden properties never
 * use those copies; they always read and write __v_raw.
 */
internal class MyRequestReactiveObject(__v_raw: MyRequest, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : MyRequest(__v_raw.page, __v_raw.size, __v_raw.status, __v_raw.applicableScope), IUTSReactive<MyRequest> {
    override var __v_raw: MyRequest = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun toJSON(): Any {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The clone keeps the same raw object, so writes through either wrapper change one MyRequest;
     * only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyRequestReactiveObject {
        return MyRequestReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var page: Number
        get() = _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet rejects the key, the setter returns without writing or calling _tRS.
            if (!__v_canSet("page")) {
                return;
            }
            // The old value is read before the assignment, because reading it afterwards would
            // hand _tRS the new value twice.
            val oldValue = __v_raw.page
            __v_raw.page = value;
            _tRS(__v_raw, "page", oldValue, value)
        }
    override var size: Number
        get() = _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("size")) {
                return;
            }
            val oldValue = __v_raw.size
            __v_raw.size = value;
            _tRS(__v_raw, "size", oldValue, value)
        }
    override var status: Number
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return;
            }
            val oldValue = __v_raw.status
            __v_raw.status = value;
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var applicableScope: Number
        get() = _tRG(__v_raw, "applicableScope", __v_raw.applicableScope, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("applicableScope")) {
                return;
            }
            val oldValue = __v_raw.applicableScope
            __v_raw.applicableScope = value;
            _tRS(__v_raw, "applicableScope", oldValue, value)
        }
}
