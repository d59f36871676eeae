/*
 * Carries the paging and filter values for a user-coupon list request. On the framework's request,
 * it wraps itself in a MyRequestReactiveObject built from this instance and the three flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 用户优惠券列表请求
 */
open class MyRequest : UTSReactiveObject {
    /**
     * 当前页码
     */
    @JsonNotNull
    open var page: Number;
    /**
     * 每页大小
     */
    @JsonNotNull
    open var size: Number;
    /**
     * 券的状态
     */
    @JsonNotNull
    open var status: Number;
    /**
     * 使用范围
     */
    @JsonNotNull
    open var applicableScope: Number;
    /**
     * All four values are required and non-null; none has a default.
     */
    constructor(page: Number, size: Number, status: Number, applicableScope: Number) {
        this.page = page
        this.size = size
        this.status = status
        this.applicableScope = applicableScope
    }

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MyRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
