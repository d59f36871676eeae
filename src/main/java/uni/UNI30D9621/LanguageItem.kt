/*
 * Describes one language entry by its name, dsc and id, all required strings.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LanguageItem(
    @JsonNotNull
    var name: String,

    @JsonNotNull
    var dsc: String,

    @JsonNotNull
    var id: String
) : UTSObject()
