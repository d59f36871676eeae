/*
 * Reactive model of six Number fields, each marked @JsonNotNull. __v_create wraps this instance in
 * a UserAgentReactiveObject with the readonly, shallow and skip flags passed in.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 用户代理类型定义
 */
open class UserAgent(
    @JsonNotNull
    open var agentEarningsHistory: Number,
    @JsonNotNull
    open var earningsAgent: Number,
    @JsonNotNull
    open var earningsHistory: Number,
    @JsonNotNull
    open var earningsVip: Number,
    @JsonNotNull
    open var invitationsNum: Number,
    @JsonNotNull
    open var level: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserAgentReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
