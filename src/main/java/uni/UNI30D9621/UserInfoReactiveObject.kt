/*
 * Wraps a UserInfo so each of its twelve properties is reached through the wrapped raw object
 * instead of the wrapper's own inherited fields. Every getter hands _tRG the raw object, the
 * property name, the raw object's current value and the readonly and shallow flags, and returns
 * its result. Every setter checks __v_canSet, writes to the raw object, then reports the name with
 * the old and new values to _tRS. UserInfo.__v_create builds instances of this class around the
 * record it is called on, and __v_clone reuses the same raw object with fresh flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The twelve constructor arguments are copied from the raw object only to build the UserInfo
 * superclass; the overridden properties below have no backing field, so those copies are never
 * read through them.
 */
class UserInfoReactiveObject(__v_raw: UserInfo, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : UserInfo(__v_raw.id, __v_raw.pid, __v_raw.passport, __v_raw.inviteCode, __v_raw.agentLevel, __v_raw.agentBy, __v_raw.balance, __v_raw.profit, __v_raw.remark, __v_raw.isVip, __v_raw.pwdStrength, __v_raw.lastUpdatePwdTime), IUTSReactive<UserInfo> {
    /**
     * All reads and writes target this object, so a change made through the wrapper is visible to
     * anyone holding the raw UserInfo, and a direct change to the raw object shows up in the
     * wrapper's getters.
     */
    override var __v_raw: UserInfo = __v_raw;
    override var __v_isReadonly: Boolean = `__v_isReadonly`;
    override var __v_isShallow: Boolean = `__v_isShallow`;
    override var __v_skip: Boolean = `__v_skip`;
    /**
     * Returns a new wrapper, not a copy of the data: both wrappers share __v_raw.
     */
    override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UserInfoReactiveObject {
        return UserInfoReactiveObject(__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the assignment a silent no-op: nothing is written, _tRS is not
            // called, and id keeps its old value.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var pid: Number
        get() {
            return _tRG(__v_raw, "pid", __v_raw.pid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pid")) {
                return
            }
            val oldValue = __v_raw.pid
            __v_raw.pid = value
            _tRS(__v_raw, "pid", oldValue, value)
        }
    override var passport: String
        get() {
            return _tRG(__v_raw, "passport", __v_raw.passport, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("passport")) {
                return
            }
            val oldValue = __v_raw.passport
            __v_raw.passport = value
            _tRS(__v_raw, "passport", oldValue, value)
        }
    override var inviteCode: String
        get() {
            return _tRG(__v_raw, "inviteCode", __v_raw.inviteCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inviteCode")) {
                return
            }
            val oldValue = __v_raw.inviteCode
            __v_raw.inviteCode = value
            _tRS(__v_raw, "inviteCode", oldValue, value)
        }
    override var agentLevel: Number
        get() {
            return _tRG(__v_raw, "agentLevel", __v_raw.agentLevel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("agentLevel")) {
                return
            }
            val oldValue = __v_raw.agentLevel
            __v_raw.agentLevel = value
            _tRS(__v_raw, "agentLevel", oldValue, value)
        }
    override var agentBy: Number?
        get() {
            // agentBy may be null; the getter forwards a null current value to _tRG like any other
            // value, and the setter accepts null.
            return _tRG(__v_raw, "agentBy", __v_raw.agentBy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("agentBy")) {
                return
            }
            val oldValue = __v_raw.agentBy
            __v_raw.agentBy = value
            _tRS(__v_raw, "agentBy", oldValue, value)
        }
    override var balance: Number
        get() {
            return _tRG(__v_raw, "balance", __v_raw.balance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("balance")) {
                return
            }
            // Worked case: with the raw balance at 3, assigning 5 stores 5 and then calls
            // _tRS(raw, "balance", 3, 5); reading the old value after the store would report 5
            // twice.
            val oldValue = __v_raw.balance
            __v_raw.balance = value
            _tRS(__v_raw, "balance", oldValue, value)
        }
    override var profit: Number
        get() {
            return _tRG(__v_raw, "profit", __v_raw.profit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("profit")) {
                return
            }
            val oldValue = __v_raw.profit
            __v_raw.profit = value
            _tRS(__v_raw, "profit", oldValue, value)
        }
    override var remark: String
        get() {
            return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("remark")) {
                return
            }
            val oldValue = __v_raw.remark
            __v_raw.remark = value
            _tRS(__v_raw, "remark", oldValue, value)
        }
    override var isVip: Boolean
        get() {
            return _tRG(__v_raw, "isVip", __v_raw.isVip, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isVip")) {
                return
            }
            val oldValue = __v_raw.isVip
            __v_raw.isVip = value
            _tRS(__v_raw, "isVip", oldValue, value)
        }
    override var pwdStrength: Number
        get() {
            return _tRG(__v_raw, "pwdStrength", __v_raw.pwdStrength, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pwdStrength")) {
                return
            }
            val oldValue = __v_raw.pwdStrength
            __v_raw.pwdStrength = value
            _tRS(__v_raw, "pwdStrength", oldValue, value)
        }
    override var lastUpdatePwdTime: String?
        get() {
            // lastUpdatePwdTime is the other nullable property and is handled the same way as
            // agentBy.
            return _tRG(__v_raw, "lastUpdatePwdTime", __v_raw.lastUpdatePwdTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastUpdatePwdTime")) {
                return
            }
            val oldValue = __v_raw.lastUpdatePwdTime
            __v_raw.lastUpdatePwdTime = value
            _tRS(__v_raw, "lastUpdatePwdTime", oldValue, value)
        }
}
