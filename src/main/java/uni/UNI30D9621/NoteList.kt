/*
 * Holds one note record of seven required fields, each marked @JsonNotNull, and produces reactive
 * wrappers of itself through __v_create.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class NoteList (
    @JsonNotNull
    open var callee: String,
    @JsonNotNull
    open var caller: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var sendTime: String,
    @JsonNotNull
    open var sign: String
) : UTSReactiveObject() {
    /**
     * Returns a new NoteListReactiveObject over this instance, so the wrapper's reads and writes
     * reach these same fields.
     */
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NoteListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
