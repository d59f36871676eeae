/*
 * Wraps a NoticeItem so that each of its ten properties reads and writes through the raw object
 * __v_raw rather than through the wrapper's own inherited fields. Each getter hands the raw value,
 * the key and the readonly and shallow flags to _tRG and returns its result. Each setter checks
 * __v_canSet, saves the old value, writes the raw field, then passes old and new to _tRS.
 * __v_clone and NoticeItem.__v_create both build wrappers over an existing raw instance, so all
 * wrappers over one NoticeItem observe the same data.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The ten values handed to the superclass constructor, in NoticeItem's parameter order, only
 * satisfy that constructor; the overrides below read and write __v_raw instead.
 */
@Suppress("INVALID_OVERRIDE")
class NoticeItemReactiveObject(
    override var __v_raw: NoticeItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : NoticeItem(__v_raw.id, __v_raw.title, __v_raw.content, __v_raw.status, __v_raw.createdAt, __v_raw.updatedAt, __v_raw.titleEn, __v_raw.contentEn, __v_raw.publisherId, __v_raw.sort), IUTSReactive<NoticeItem> {
    /**
     * Reuses __v_raw with the new flags, so the clone and the original wrapper change the same
     * NoticeItem.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeItemReactiveObject {
        return NoticeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the assignment a silent no-op: neither the raw field nor _tRS is
            // touched.
            if (!__v_canSet("id")) {
                return
            }
            // Capturing the old value before overwriting __v_raw.id is what lets _tRS see the
            // previous value; swapping these two lines would report the new value twice.
            val targetOldValue: String = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", targetOldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val targetOldValue: String = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", targetOldValue, value)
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
    override var status: Boolean
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            // Example: with status false and value true, _tRS gets (raw, "status", false, true);
            // assigning true again still calls _tRS with true and true, since no equality check
            // happens here.
            val targetOldValue: Boolean = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", targetOldValue, value)
        }
    override var createdAt: String
        get() {
            return _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdAt")) {
                return
            }
            val targetOldValue: String = __v_raw.createdAt
            __v_raw.createdAt = value
            _tRS(__v_raw, "createdAt", targetOldValue, value)
        }
    override var updatedAt: String
        get() {
            return _tRG(__v_raw, "updatedAt", __v_raw.updatedAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatedAt")) {
                return
            }
            val targetOldValue: String = __v_raw.updatedAt
            __v_raw.updatedAt = value
            _tRS(__v_raw, "updatedAt", targetOldValue, value)
        }
    override var titleEn: String
        get() {
            return _tRG(__v_raw, "titleEn", __v_raw.titleEn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("titleEn")) {
                return
            }
            val targetOldValue: String = __v_raw.titleEn
            __v_raw.titleEn = value
            _tRS(__v_raw, "titleEn", targetOldValue, value)
        }
    override var contentEn: String
        get() {
            return _tRG(__v_raw, "contentEn", __v_raw.contentEn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("contentEn")) {
                return
            }
            val targetOldValue: String = __v_raw.contentEn
            __v_raw.contentEn = value
            _tRS(__v_raw, "contentEn", targetOldValue, value)
        }
    override var publisherId: Number?
        get() {
            return _tRG(__v_raw, "publisherId", __v_raw.publisherId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("publisherId")) {
                return
            }
            // The old value is typed Number? because null is a valid state; setting 5 over null
            // passes null and then 5 to _tRS.
            val targetOldValue: Number? = __v_raw.publisherId
            __v_raw.publisherId = value
            _tRS(__v_raw, "publisherId", targetOldValue, value)
        }
    override var sort: Number?
        get() {
            return _tRG(__v_raw, "sort", __v_raw.sort, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sort")) {
                return
            }
            val targetOldValue: Number? = __v_raw.sort
            __v_raw.sort = value
            _tRS(__v_raw, "sort", targetOldValue, value)
        }
}
