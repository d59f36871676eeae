/*
 * Holds four required edge coordinates, top, left, bottom and right, as non-null numbers.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PopoverRect(
    @JsonNotNull
    var top: Number,
    @JsonNotNull
    var left: Number,
    @JsonNotNull
    var bottom: Number,
    @JsonNotNull
    var right: Number
) : UTSObject()
