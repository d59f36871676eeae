/*
 * Holds one banner record: fields marked JsonNotNull are required, while description, title and
 * thirdPage may be null and default to null.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BannerItem (
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var sort: Number,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var createdAt: String,
    @JsonNotNull
    open var updatedAt: String,
    open var description: String? = null,
    open var title: String? = null,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var urlEn: String,
    open var thirdPage: String? = null,
): UTSReactiveObject() {

    /**
     * Wraps this instance in a BannerItemReactiveObject with the three flags, so reactive reads
     * and writes go through the wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BannerItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
