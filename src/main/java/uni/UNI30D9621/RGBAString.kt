/*
 * Holds red, green and blue channels as strings, with a numeric alpha.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBAString (
	@JsonNotNull
open	var r: String,
	@JsonNotNull
open	var g: String,
	@JsonNotNull
open	var b: String,
	@JsonNotNull
open	var a: Number
): UTSObject() {
}
