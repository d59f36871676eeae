/*
 * Groups four lookup maps: system and other map numeric codes to strings, while specialNotes and
 * systemBalance map string keys to strings.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

open class TypeMappings (
	@JsonNotNull
	open var system: Map<Number, String>,
	@JsonNotNull
	open var other: Map<Number, String>,
	@JsonNotNull
	open var specialNotes: Map<String, String>,
	@JsonNotNull
	open var systemBalance: Map<String, String>
) : UTSObject()
