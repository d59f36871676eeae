/*
 * Wraps a NoteList so that each property read and write goes through the shared raw object __v_raw
 * and the _tRG and _tRS hooks. Getters pass the raw value, its key and the readonly and shallow
 * flags to _tRG, and return what it gives back. Setters first ask __v_canSet, then write the raw
 * field and report the old and new values to _tRS. Several wrappers can share one raw instance
 * when __v_clone makes them with other flags, and so they see each other's writes.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives copies of the raw values, but the overriding accessors below
 * never read those copies; every access goes to __v_raw.
 */
@Suppress("INVALID_OVERRIDE")
class NoteListReactiveObject(
    override var __v_raw: NoteList,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : NoteList(__v_raw.callee, __v_raw.caller, __v_raw.content, __v_raw.createTime, __v_raw.id, __v_raw.sendTime, __v_raw.sign), IUTSReactive<NoteList> {
    /**
     * Keeps the same __v_raw and changes only the flags, so the clone and this wrapper edit one
     * underlying NoteList.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoteListReactiveObject {
        return NoteListReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var callee: String
        get() {
            return _tRG(__v_raw, "callee", __v_raw.callee, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw field
            // keeps its value and _tRS is not called.
            if (!__v_canSet("callee")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new value; the other six setters follow this same order.
            val targetOldValue: String = __v_raw.callee
            __v_raw.callee = value
            _tRS(__v_raw, "callee", targetOldValue, value)
        }
    override var caller: String
        get() {
            return _tRG(__v_raw, "caller", __v_raw.caller, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("caller")) {
                return
            }
            val targetOldValue: String = __v_raw.caller
            __v_raw.caller = value
            _tRS(__v_raw, "caller", targetOldValue, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val targetOldValue: String = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", targetOldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val targetOldValue: String = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", targetOldValue, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val targetOldValue: Number = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", targetOldValue, value)
        }
    override var sendTime: String
        get() {
            return _tRG(__v_raw, "sendTime", __v_raw.sendTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sendTime")) {
                return
            }
            val targetOldValue: String = __v_raw.sendTime
            __v_raw.sendTime = value
            _tRS(__v_raw, "sendTime", targetOldValue, value)
        }
    override var sign: String
        get() {
            return _tRG(__v_raw, "sign", __v_raw.sign, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sign")) {
                return
            }
            val targetOldValue: String = __v_raw.sign
            __v_raw.sign = value
            _tRS(__v_raw, "sign", targetOldValue, value)
        }
}
