package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PayMethodDatum (
    @JsonNotNull
    var createdAt: String,
    @JsonNotNull
    var icon: String,
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var isActive: Boolean = false,
    @JsonNotNull
    var methodName: String,
    @JsonNotNull
    var methodNameEn: String,
    @JsonNotNull
    var methodType: Number,
    var name: String? = null,
    var payChannelCode: String? = null,
    var payEnv: String? = null,
    var payRegion: String? = null,
    var payWay: String? = null,
    var remark: String? = null,
    @JsonNotNull
    var sortOrder: Number,
    @JsonNotNull
    var transType: String,
    @JsonNotNull
    var walletType: String
): UTSReactiveObject() {
    /**
     * Each call returns a new PayMethodDatumReactiveObject around this instance.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PayMethodDatumReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
