/*
 * Holds a single required configuration string as a UTSObject.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserconfigValue(@JsonNotNull
open var configValue: String) : UTSObject()
