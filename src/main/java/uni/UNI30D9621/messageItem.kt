/*
 * Holds one message with English title and content alongside the default ones, and can produce a
 * reactive wrapper of itself. Each property carries @JsonNotNull.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class messageItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var readStatus: Number,
    @JsonNotNull
    open var createdTime: String,
    @JsonNotNull
    open var titleEn: String,
    @JsonNotNull
    open var contentEn: String
) : UTSReactiveObject() {
    /**
     * Wraps this very instance, not a copy, so writes through the wrapper change this object's
     * fields. The three flags are passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return messageItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}

// UserAPI and the message requests name the same message as MessageItem.
typealias MessageItem = messageItem
