/*
 * Holds one page of account detail records together with its paging numbers: page number, page
 * size, total pages and total rows.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class accountDetail : UTSObject {
	/**
	 * Every field carries JsonNotNull, and the constructor sets all five.
	 */
	@JsonNotNull
	open var pageNumber: Number
	@JsonNotNull
	open var pageSize: Number
	@JsonNotNull
	open var records: UTSArray<accountDetailsItem>
	@JsonNotNull
	open var totalPage: Number
	@JsonNotNull
	open var totalRow: Number
	constructor(pageNumber: Number, pageSize: Number, records: UTSArray<accountDetailsItem>, totalPage: Number, totalRow: Number): super() {
		this.pageNumber = pageNumber
		this.pageSize = pageSize
		this.records = records
		this.totalPage = totalPage
		this.totalRow = totalRow
	}
}
