/*
 * Groups a UTSArray of TokenReapones entries with a numeric balance; both are non-null.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class TokenData (
	@JsonNotNull
	var address: UTSArray<TokenReapones>,
	@JsonNotNull
	var balance: Number,
) : UTSObject() {}
