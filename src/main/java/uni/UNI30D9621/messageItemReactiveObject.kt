/*
 * Gives messageItem reactive property access by sending every read to _tRG and every permitted
 * write to _tRS, while keeping the real field values in __v_raw. The superclass constructor
 * receives the raw values only because it requires them; the overridden properties ignore those
 * inherited copies. Getters return whatever _tRG yields for the key. Setters follow a fixed order:
 * check __v_canSet, save the old raw value, assign, then notify.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class messageItemReactiveObject(__v_raw: messageItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : messageItem(__v_raw.id, __v_raw.title, __v_raw.content, __v_raw.status, __v_raw.readStatus, __v_raw.createdTime, __v_raw.titleEn, __v_raw.contentEn), IUTSReactive<messageItem>{
    /**
     * Shared with whoever created this wrapper. messageItem.__v_create passes itself here, so the
     * wrapper and the plain item are one set of data.
     */
    override var __v_raw: messageItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Keeps the same __v_raw and swaps only the flags, so several wrappers with different readonly
     * or shallow settings can sit over one message.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): messageItemReactiveObject {
        return messageItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The readonly and shallow flags go to _tRG on every read, so changing those fields on
            // this wrapper affects later reads.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            // A rejected key ends the setter with no write and no _tRS call; the caller gets no
            // signal that the value stayed the same.
            if (!__v_canSet("id")) {
                return
            }
            // Saved before the write so that _tRS receives the true previous value. For example,
            // setting id from 3 to 5 reports 3 as old and 5 as new.
            val old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val old = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", old, value)
        
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val old = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", old, value)
        
        }
    override var status: String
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
     * readStatus is a Number, and _tRS receives both numbers even when they are equal. Setting 0
     * over 0 still reaches _tRS, because the setter itself does no equality check.
     */
    override var readStatus: Number
        get() {
            return _tRG(__v_raw, "readStatus", __v_raw.readStatus, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("readStatus")) {
                return
            }
            val old = __v_raw.readStatus
            __v_raw.readStatus = value
            _tRS(__v_raw, "readStatus", old, value)
        
        }
    override var createdTime: String
        get() {
            return _tRG(__v_raw, "createdTime", __v_raw.createdTime, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("createdTime")) {
                return
            }
            val old = __v_raw.createdTime
            __v_raw.createdTime = value
            _tRS(__v_raw, "createdTime", old, value)
        
        }
    override var titleEn: String
        get() {
            return _tRG(__v_raw, "titleEn", __v_raw.titleEn, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("titleEn")) {
                return
            }
            val old = __v_raw.titleEn
            __v_raw.titleEn = value
            _tRS(__v_raw, "titleEn", old, value)
        
        }
    override var contentEn: String
        get() {
            return _tRG(__v_raw, "contentEn", __v_raw.contentEn, __v_isReadonly, __v_isShallow)
        
        }
        set(value) {
            if (!__v_canSet("contentEn")) {
                return
            }
            val old = __v_raw.contentEn
            __v_raw.contentEn = value
            _tRS(__v_raw, "contentEn", old, value)
        
        }
}
