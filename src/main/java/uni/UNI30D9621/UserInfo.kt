/*
 * Defines the plain user record and lets it produce its own reactive wrapper through __v_create.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only agentBy and lastUpdatePwdTime are nullable, and both default to null; isVip defaults to
 * false, and every other field must be supplied.
 */
open class UserInfo(@JsonNotNull
open var id: Number, @JsonNotNull
open var pid: Number, @JsonNotNull
open var passport: String, @JsonNotNull
open var inviteCode: String, @JsonNotNull
open var agentLevel: Number, open var agentBy: Number? = null, @JsonNotNull
open var balance: Number, @JsonNotNull
open var profit: Number, @JsonNotNull
open var remark: String, @JsonNotNull
open var isVip: Boolean = false, @JsonNotNull
open var pwdStrength: Number, open var lastUpdatePwdTime: String? = null) : UTSReactiveObject() {
    override fun __v_create(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return UserInfoReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
