/*
 * Gives a BannerItem a reactive view by overriding every property to read and write the wrapped
 * __v_raw object instead of this instance's own fields. Each getter passes the raw value, the
 * property name and the readonly and shallow flags to _tRG and returns its result. Each setter
 * first asks __v_canSet, then writes the raw object and passes the old and new values to _tRS.
 * Wrappers made by __v_clone share one set of data because all access goes to __v_raw.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BannerItemReactiveObject
/**
 * The raw object's current values are passed up only to satisfy BannerItem's constructor; the
 * overridden accessors below never read those inherited copies, so they can go stale without
 * effect.
 */
constructor(override var __v_raw: BannerItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): BannerItem(__v_raw.type, __v_raw.status, __v_raw.sort, __v_raw.id, __v_raw.createdAt, __v_raw.updatedAt, __v_raw.description, __v_raw.title, __v_raw.url, __v_raw.urlEn, __v_raw.thirdPage), IUTSReactive<BannerItem> {

    // Uses the IUTSReactive implementation rather than the one inherited through BannerItem; toLog
    // and toLogV2Simple below do the same.
    override fun toJSON(): Any?
    {
        return super<IUTSReactive>.toJSON()
    }

    override fun toLog(): Any?
    {
        return super<IUTSReactive>.toLog()
    }

    override fun toLogV2Simple(): Any?
    {
        return super<IUTSReactive>.toLogV2Simple()
    }

    // Builds a new wrapper over the same __v_raw with other flags, so a write through either
    // wrapper is seen by both.
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BannerItemReactiveObject = BannerItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)

    override var type: String
        get() {
            // The raw field is read first and passed in; the caller gets whatever _tRG returns for
            // it.
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without touching the raw object
            // or calling _tRS, and the caller gets no error.
            if(!__v_canSet("type")){
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    // Like every property here, the string key given to _tRG, __v_canSet and _tRS is the
    // property's own name.
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("status")){
                return
            }
            // The old value is taken before overwriting, so setting status from 1 to 2 calls
            // _tRS(__v_raw, "status", 1, 2).
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var sort: Number
        get() {
            return _tRG(__v_raw, "sort", __v_raw.sort, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("sort")){
                return
            }
            val oldValue = __v_raw.sort
            __v_raw.sort = value
            _tRS(__v_raw, "sort", oldValue, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("id")){
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var createdAt: String
        get() {
            return _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("createdAt")){
                return
            }
            val oldValue = __v_raw.createdAt
            __v_raw.createdAt = value
            _tRS(__v_raw, "createdAt", oldValue, value)
        }
    override var updatedAt: String
        get() {
            return _tRG(__v_raw, "updatedAt", __v_raw.updatedAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("updatedAt")){
                return
            }
            val oldValue = __v_raw.updatedAt
            __v_raw.updatedAt = value
            _tRS(__v_raw, "updatedAt", oldValue, value)
        }
    // For nullable properties such as this one, null is read from and written to the raw object
    // like any other value.
    override var description: String?
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("description")){
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("title")){
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("url")){
                return
            }
            val oldValue = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", oldValue, value)
        }
    override var urlEn: String
        get() {
            return _tRG(__v_raw, "urlEn", __v_raw.urlEn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("urlEn")){
                return
            }
            val oldValue = __v_raw.urlEn
            __v_raw.urlEn = value
            _tRS(__v_raw, "urlEn", oldValue, value)
        }
    // Last of the eleven BannerItem properties; each BannerItem constructor parameter has a
    // matching override here.
    override var thirdPage: String?
        get() {
            return _tRG(__v_raw, "thirdPage", __v_raw.thirdPage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if(!__v_canSet("thirdPage")){
                return
            }
            val oldValue = __v_raw.thirdPage
            __v_raw.thirdPage = value
            _tRS(__v_raw, "thirdPage", oldValue, value)
        }
}
