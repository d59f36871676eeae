/*
 * Holds one campaign record of number and string fields plus an optional jumpUrl; every field
 * except jumpUrl is annotated @JsonNotNull and has no default.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class CampaignModalItem (@JsonNotNull
open var id: Number, @JsonNotNull
open var bannerUrl: String, @JsonNotNull
open var bannerUrlEn: String, @JsonNotNull
open var createAt: String, @JsonNotNull
open var endTime: String, open var jumpUrl: String? = null, @JsonNotNull
open var startTime: String, @JsonNotNull
open var status: Number, @JsonNotNull
open var topic: String) : UTSReactiveObject() {
    /**
     * Passes this object as the raw target of a new CampaignModalItemReactiveObject, along with
     * the given readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CampaignModalItemReactiveObject(__v_raw = this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
