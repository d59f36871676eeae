/*
 * Wraps a UserAgent so its six properties are read and written through the held raw object, with
 * each access routed through runtime helpers. Reads pass the raw object, the property name, its
 * current value and the readonly and shallow flags to _tRG and return whatever it yields. Writes
 * first ask __v_canSet, then store into the raw object, then report the name with the old and new
 * values to _tRS. __v_clone rebuilds a wrapper over the same raw object with new flags.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the UserAgent constructor are copied from the raw object only to satisfy
 * it; every property below is overridden without a backing field, so reads and writes never touch
 * those copies.
 */
class UserAgentReactiveObject(__v_raw: UserAgent, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : UserAgent(__v_raw.agentEarningsHistory, __v_raw.earningsAgent, __v_raw.earningsHistory, __v_raw.earningsVip, __v_raw.invitationsNum, __v_raw.level), IUTSReactive<UserAgent> {
    override var __v_raw: UserAgent = __v_raw;
    override var __v_isReadonly: Boolean = `__v_isReadonly`;
    override var __v_isShallow: Boolean = `__v_isShallow`;
    override var __v_skip: Boolean = `__v_skip`;
    /**
     * The clone shares the same raw object, so a write through either wrapper lands in the one
     * UserAgent both read from; only the three flags differ.
     */
    override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UserAgentReactiveObject {
        return UserAgentReactiveObject(__v_raw, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var agentEarningsHistory: Number
        get() {
            return _tRG(__v_raw, "agentEarningsHistory", __v_raw.agentEarningsHistory, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the key, the assignment is dropped silently: the raw object
            // keeps its value and _tRS is not called.
            if (!__v_canSet("agentEarningsHistory")) {
                return
            }
            // The old value must be read before the store so that _tRS receives both; for example,
            // setting 7 over 4 passes 4 and then 7.
            val oldValue = __v_raw.agentEarningsHistory
            __v_raw.agentEarningsHistory = value
            _tRS(__v_raw, "agentEarningsHistory", oldValue, value)
        }
    override var earningsAgent: Number
        get() {
            return _tRG(__v_raw, "earningsAgent", __v_raw.earningsAgent, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("earningsAgent")) {
                return
            }
            val oldValue = __v_raw.earningsAgent
            __v_raw.earningsAgent = value
            _tRS(__v_raw, "earningsAgent", oldValue, value)
        }
    override var earningsHistory: Number
        get() {
            return _tRG(__v_raw, "earningsHistory", __v_raw.earningsHistory, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("earningsHistory")) {
                return
            }
            val oldValue = __v_raw.earningsHistory
            __v_raw.earningsHistory = value
            _tRS(__v_raw, "earningsHistory", oldValue, value)
        }
    override var earningsVip: Number
        get() {
            return _tRG(__v_raw, "earningsVip", __v_raw.earningsVip, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("earningsVip")) {
                return
            }
            val oldValue = __v_raw.earningsVip
            __v_raw.earningsVip = value
            _tRS(__v_raw, "earningsVip", oldValue, value)
        }
    override var invitationsNum: Number
        get() {
            return _tRG(__v_raw, "invitationsNum", __v_raw.invitationsNum, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("invitationsNum")) {
                return
            }
            val oldValue = __v_raw.invitationsNum
            __v_raw.invitationsNum = value
            _tRS(__v_raw, "invitationsNum", oldValue, value)
        }
    override var level: Number
        get() {
            return _tRG(__v_raw, "level", __v_raw.level, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("level")) {
                return
            }
            val oldValue = __v_raw.level
            __v_raw.level = value
            _tRS(__v_raw, "level", oldValue, value)
        }
}
