/*
 * Pairs a numeric length with a characters string; both are required and non-null.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CharacterLengthResult (@JsonNotNull
var length: Number, @JsonNotNull
var characters: String) : UTSObject() {
}
