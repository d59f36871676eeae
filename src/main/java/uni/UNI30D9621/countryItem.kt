/*
 * Holds one country entry with names, codes, a status flag and an optional buyPrice, and can
 * produce a reactive wrapper of itself.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class countryItem: UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var countryEn: String
    /**
     * These nullable fields, together with shortCode and buyPrice, default to null when the caller
     * omits them.
     */
    open var countryZhCn: String?
    open var countryZhTw: String?
    @JsonNotNull
    open var phoneCode: String
    open var shortCode: String?
    @JsonNotNull
    open var twoWordsCode: String
    /**
     * Defaults to false, so a caller that leaves it out gets an item whose status is false.
     */
    @JsonNotNull
    open var status: Boolean
    open var buyPrice: Number?
    constructor(
        @JsonNotNull
        id: Number,
        @JsonNotNull
        countryEn: String,
        countryZhCn: String? = null,
        countryZhTw: String? = null,
        @JsonNotNull
        phoneCode: String,
        shortCode: String? = null,
        @JsonNotNull
        twoWordsCode: String,
        @JsonNotNull
        status: Boolean = false,
        buyPrice: Number? = null
    ) {
        this.id = id
        this.countryEn = countryEn
        this.countryZhCn = countryZhCn
        this.countryZhTw = countryZhTw
        this.phoneCode = phoneCode
        this.shortCode = shortCode
        this.twoWordsCode = twoWordsCode
        this.status = status
        this.buyPrice = buyPrice
    }
    /**
     * Wraps this instance as the raw object of a countryItemReactiveObject built with the given
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return countryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
