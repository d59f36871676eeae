/*
 * Carries two non-null strings, edition_type and version_type, as a UTSObject.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UpdataRequest (
	@JsonNotNull
	open var edition_type: String,
	@JsonNotNull
	open var version_type: String
) : UTSObject()
