package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Like ListRequestContext, but a string tabType replaces tabIndex and status.
 */
open class ListRequestTypeContext(
    @JsonNotNull
    var seq: Number,
    @JsonNotNull
    var tabType: String,

    @JsonNotNull
    var append: Boolean = false
) : UTSObject()

// The income list page names this same context IncomeListRequestContext.
typealias IncomeListRequestContext = ListRequestTypeContext
