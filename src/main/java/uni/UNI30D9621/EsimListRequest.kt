/*
 * Carries four non-null request fields (page, size, status and iccid), all set in the constructor,
 * and supplies a reactive wrapper through __v_create.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EsimListRequest : UTSReactiveObject {
    @JsonNotNull
    open var page: Number
    @JsonNotNull
    open var size: Number
    @JsonNotNull
    open var status: Number
    @JsonNotNull
    open var iccid: String
    constructor(page: Number, size: Number, status: Number, iccid: String) {
        this.page = page
        this.size = size
        this.status = status
        this.iccid = iccid
    }

    /**
     * Passes this instance and the three flags unchanged to EsimListRequestReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EsimListRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
