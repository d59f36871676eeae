/*
 * Carries checked and checkAll flags, both false by default, plus an optional value.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CheckboxChangeOptions (@JsonNotNull
var checked: Boolean = false, @JsonNotNull
var checkAll: Boolean = false, var value: Any? = null) : UTSObject() {
}
