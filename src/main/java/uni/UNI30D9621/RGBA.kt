/*
 * Holds numeric red, green, blue and alpha channels, each marked required.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBA (
	@JsonNotNull
open	var r: Number,
	@JsonNotNull
open	var g: Number,
	@JsonNotNull
open	var b: Number,
	@JsonNotNull
open	var a: Number
): UTSObject() {
}
