package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Query of the eSIM package list: the country, the package type ("0" standard, "1" unlimited), the
 * network's category and the card kind ("1" data, "2" with a number).
 */
open class EsimRequest(
    open var countryCode: String? = null,
    open var type: String? = null,
    open var categoryId: String? = null,
    open var packageType: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EsimRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
