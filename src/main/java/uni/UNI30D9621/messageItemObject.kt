/*
 * Carries the same eight message fields as messageItem, but extends UTSObject and has no
 * __v_create, so it offers no reactive wrapper.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class messageItemObject(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var readStatus: Number,
    @JsonNotNull
    open var createdTime: String,
    @JsonNotNull
    open var titleEn: String,
    @JsonNotNull
    open var contentEn: String
) : UTSObject()
