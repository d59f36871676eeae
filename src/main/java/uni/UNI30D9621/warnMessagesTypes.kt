/*
 * Groups four numeric warning codes in one UTSObject. The constructor requires all four, and each
 * is typed as Number, so any numeric value is accepted.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class warnMessagesTypes: UTSObject {
    @JsonNotNull
    var FALLBACK_TO_ROOT: Number
    @JsonNotNull
    var NOT_FOUND_PARENT_SCOPE: Number
    @JsonNotNull
    var IGNORE_OBJ_FLATTEN: Number
    @JsonNotNull
    var DEPRECATE_TC: Number
    constructor(FALLBACK_TO_ROOT: Number, NOT_FOUND_PARENT_SCOPE: Number, IGNORE_OBJ_FLATTEN: Number, DEPRECATE_TC: Number) : super() {
        this.FALLBACK_TO_ROOT = FALLBACK_TO_ROOT
        this.NOT_FOUND_PARENT_SCOPE = NOT_FOUND_PARENT_SCOPE
        this.IGNORE_OBJ_FLATTEN = IGNORE_OBJ_FLATTEN
        this.DEPRECATE_TC = DEPRECATE_TC
    }
}
