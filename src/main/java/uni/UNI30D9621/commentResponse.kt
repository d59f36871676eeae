/*
 * Carries one page of commentRecord results in records, together with the page number, the page
 * size, and the total page and row counts.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class commentResponse(
    @JsonNotNull
    open var pageNumber: Number,
    @JsonNotNull
    open var pageSize: Number,
    @JsonNotNull
    open var records: UTSArray<commentRecord>,
    @JsonNotNull
    open var totalPage: Number,
    @JsonNotNull
    open var totalRow: Number
): UTSObject()
