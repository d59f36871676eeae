package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Query of one page of wallet log: type "balance" or "profit", a 1-based page, and an optional
 * action filter (left out when null).
 */
open class IncomeListRequest(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var pageSize: Number,
    open var action: String? = null
) : UTSObject() {
    // The page size, as the list loader reads it.
    open val size: Number
        get() {
            return pageSize
        }
}
