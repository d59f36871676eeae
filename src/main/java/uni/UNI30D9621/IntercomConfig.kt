/*
 * Holds an app id, API base and separate iOS and Android API keys, all marked JsonNotNull.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IntercomConfig (
    @JsonNotNull
    var appId: String,

    @JsonNotNull
    var apiBase: String,

    @JsonNotNull
    var iosApiKey: String,

    @JsonNotNull
    var androidApiKey: String
) : UTSObject()
