/*
 * Pairs an action string with its label as a UTSObject; both are non-null.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SystemActionFilterOption (
		@JsonNotNull
		var action: String,
		@JsonNotNull
		var label: String,
) : UTSObject() {}
