/*
 * Holds one page of NumberItem records with its page number, page size, and total page and row
 * counts.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * All five properties are open and marked JsonNotNull.
 */
open class NumberRes(
    @JsonNotNull
    open var pageNumber: Number,
    @JsonNotNull
    open var pageSize: Number,
    @JsonNotNull
    open var records: UTSArray<NumberItem>,
    @JsonNotNull
    open var totalPage: Number,
    @JsonNotNull
    open var totalRow: Number,
) : UTSObject()
