/*
 * Request body carrying a single required iccid string.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RtQrcodeRequest (
    @JsonNotNull
    var iccid: String
) : UTSObject()
