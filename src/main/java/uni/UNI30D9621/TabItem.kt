/*
 * Describes one tab as a UTSObject: its index, name and url, plus icon paths for the normal and
 * selected states.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TabItem (
	@JsonNotNull
	var index: Number,
	@JsonNotNull
	var name: String,
	@JsonNotNull
	var iconPath: String,
	@JsonNotNull
	var selectedIconPath: String,
	@JsonNotNull
	var url: String,
) : UTSObject() {}
