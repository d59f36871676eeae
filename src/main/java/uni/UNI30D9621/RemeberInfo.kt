/*
 * Plain data holder with two required string fields, p and u.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RemeberInfo (
    @JsonNotNull
    var p: String,
    @JsonNotNull
    var u: String
) : UTSObject()
