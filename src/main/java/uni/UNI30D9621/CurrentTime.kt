/*
 * Holds a time split into days, hours, minutes, seconds and milliseconds plus a total, all as
 * JsonNotNull numbers.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CurrentTime(
	@JsonNotNull
	open var days: Number,
	@JsonNotNull
	open var hours: Number,
	@JsonNotNull
	open var total: Number,
	@JsonNotNull
	open var minutes: Number,
	@JsonNotNull
	open var seconds: Number,
	@JsonNotNull
	open var milliseconds: Number
) : UTSObject()
