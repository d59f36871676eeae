/*
 * Groups two gap values, an arrow size and a position string into one object whose four fields
 * must all be non-null.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PopoverPlacementOptions(
    @JsonNotNull
    var refGap: Number,
    @JsonNotNull
    var position: String,
    @JsonNotNull
    var viewportGap: Number,
    @JsonNotNull
    var arrowSize: Number
) : UTSObject()
