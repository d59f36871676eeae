/*
 * Holds red, green and blue channel values as numbers, all required.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGB (
	@JsonNotNull
open	var r: Number,
	@JsonNotNull
open	var g: Number,
	@JsonNotNull
open	var b: Number
): UTSObject() {
}
