/*
 * Holds one page of NetworkItem records together with its page number, page size and the total
 * page and row counts.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class EsimListRes (
    @JsonNotNull
    open var pageNumber: Number,
    @JsonNotNull
    open var pageSize: Number,
    @JsonNotNull
    open var records: UTSArray<NetworkItem>,
    @JsonNotNull
    open var totalPage: Number,
    @JsonNotNull
    open var totalRow: Number,
) : UTSObject()
