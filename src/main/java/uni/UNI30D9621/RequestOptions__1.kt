package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Only url and method are required. data and header default to null and may be left out.
 */
open class RequestOptions__1 (
    @JsonNotNull
    var url: String,
    @JsonNotNull
    var method: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null
) : UTSObject()
