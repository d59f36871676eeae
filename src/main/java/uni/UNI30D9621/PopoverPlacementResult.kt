/*
 * Pairs a list of PopoverPoint values with a placement string; neither field may be null.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PopoverPlacementResult(
    @JsonNotNull
    var points: UTSArray<PopoverPoint>,
    @JsonNotNull
    var placement: String
) : UTSObject()
