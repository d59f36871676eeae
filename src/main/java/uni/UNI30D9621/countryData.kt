/*
 * Has the same paged shape as commentResponse but holds countryItem entries: records plus page
 * number, page size, total pages and total rows.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class countryData(
    @JsonNotNull
    open var records: UTSArray<countryItem>,
    @JsonNotNull
    open var pageNumber: Number,
    @JsonNotNull
    open var pageSize: Number,
    @JsonNotNull
    open var totalPage: Number,
    @JsonNotNull
    open var totalRow: Number
): UTSObject()
