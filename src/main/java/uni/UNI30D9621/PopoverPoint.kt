/*
 * Holds a top and left coordinate pair, both required non-null numbers.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PopoverPoint(
    @JsonNotNull
    var top: Number,
    @JsonNotNull
    var left: Number
) : UTSObject()
