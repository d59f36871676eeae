/*
 * Holds one notice record, with paired title/titleEn and content/contentEn strings, and creates
 * NoticeItemReactiveObject wrappers of itself via __v_create.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class NoticeItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var status: Boolean = false,
    @JsonNotNull
    open var createdAt: String,
    @JsonNotNull
    open var updatedAt: String,
    @JsonNotNull
    open var titleEn: String,
    @JsonNotNull
    open var contentEn: String,
    open var publisherId: Number? = null,
    open var sort: Number? = null
) : UTSReactiveObject() {
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NoticeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
