/*
 * Pairs a code string with its PhoneData value; both required.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PropsValue (
	@JsonNotNull
open	var code: String,
	@JsonNotNull
open	var `value`: PhoneData
): UTSObject() {
}
