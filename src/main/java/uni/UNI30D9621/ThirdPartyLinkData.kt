/*
 * Holds a link record as a UTSObject: a numeric id and type plus an address string.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ThirdPartyLinkData (
	@JsonNotNull
	var id: Number,
	@JsonNotNull
	var type: Number,
	@JsonNotNull
	var address: String
) : UTSObject() {}
