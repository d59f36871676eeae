/*
 * Holds ten fields, each marked @JsonNotNull, and as a UTSReactiveObject builds its reactive
 * counterpart through __v_create.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("DUPLICATE_CLASS_MEMBERS")
open class commentRecord(
        @JsonNotNull
        open var buyPrice: Number,
        @JsonNotNull
        open var couponNum: Number,
        @JsonNotNull
        open var couponType: Number,
        @JsonNotNull
        open var createdTime: String,
        @JsonNotNull
        open var discountType: Number,
        @JsonNotNull
        open var discountValue: Number,
        @JsonNotNull
        open var expireTime: String,
        @JsonNotNull
        open var id: String,
        @JsonNotNull
        open var minOrder: Number,
        @JsonNotNull
        open var sum: Number
        ) : UTSReactiveObject() {
    /**
     * Each call builds a new commentRecordReactiveObject, which receives this instance itself and
     * the three flags passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return commentRecordReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
