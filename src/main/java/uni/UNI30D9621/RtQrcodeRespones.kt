/*
 * Holds five required response strings, each declared open so that a reactive subclass can
 * override it.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RtQrcodeRespones (
    @JsonNotNull
    open var qrcodeUrl: String,
    @JsonNotNull
    open var confirmationCode: String,
    @JsonNotNull
    open var smdpAddress: String,
    @JsonNotNull
    open var acString: String,
    @JsonNotNull
    open var msisdn: String
) : UTSReactiveObject() {
    /**
     * Returns a proxy that uses this object as its raw target together with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RtQrcodeResponesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
