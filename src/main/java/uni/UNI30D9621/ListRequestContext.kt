/*
 * Tags a list request with a sequence number, tab index and status; append defaults to false.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ListRequestContext(
    @JsonNotNull
    var seq: Number,

    @JsonNotNull
    var tabIndex: Number,
    @JsonNotNull
    var status: Number,

    @JsonNotNull
    var append: Boolean = false
) : UTSObject()
