/*
 * One page of ESIMDataItem records with its page number, page size, total page count and total row
 * count, all JsonNotNull.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ESIMData(
	@JsonNotNull
	open var records: UTSArray<ESIMDataItem>,
	@JsonNotNull
	open var pageNumber: Number,
	@JsonNotNull
	open var pageSize: Number,
	@JsonNotNull
	open var totalPage: Number,
	@JsonNotNull
	open var totalRow: Number
) : UTSObject()
