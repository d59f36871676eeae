/*
 * Holds paging and filter parameters for a request and can produce a reactive wrapper of itself.
 * page, purchaseMode and size are always set, while applicableScope is optional.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class commentRequest: UTSReactiveObject {
    @JsonNotNull
    open var page: Number
    @JsonNotNull
    open var purchaseMode: Number
    @JsonNotNull
    open var size: Number
    open var applicableScope: Number?
    constructor(
        @JsonNotNull
        page: Number,
        @JsonNotNull
        purchaseMode: Number,
        @JsonNotNull
        size: Number,
        applicableScope: Number? = null
    ) {
        this.page = page
        this.purchaseMode = purchaseMode
        this.size = size
        this.applicableScope = applicableScope
    }
    /**
     * Hands this instance to commentRequestReactiveObject as the raw object, so writes through the
     * wrapper land back in it.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return commentRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
