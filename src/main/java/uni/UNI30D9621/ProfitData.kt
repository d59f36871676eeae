/*
 * Holds one page of profit records together with the page number, page size, total page count and
 * total row count of a paged result.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ProfitData (
	@JsonNotNull
open	var pageNumber: Number,
	@JsonNotNull
open	var pageSize: Number,
	@JsonNotNull
open	var records: UTSArray<ProfitRecord>,
	@JsonNotNull
open	var totalPage: Number,
	@JsonNotNull
open	var totalRow: Number
): UTSObject() {
}
