/*
 * Plain, non-reactive record of a parsed icon: prefix and name are required, while the four kind
 * flags default to false.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ParsedIconName (
    @JsonNotNull
    var prefix: String,
    @JsonNotNull
    var iconName: String,
    @JsonNotNull
    var hasPrefix: Boolean = false,
    @JsonNotNull
    var isImage: Boolean = false,
    @JsonNotNull
    var isUnicode: Boolean = false,
    @JsonNotNull
    var isSvg: Boolean = false
): UTSObject() {
}
