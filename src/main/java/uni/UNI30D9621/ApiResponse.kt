/*
 * Wraps a response code, a message and an optional typed payload, with @JsonNotNull on code and
 * message.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ApiResponse<T>(code: Number, message: String, data: T? = null): UTSObject() {
    @JsonNotNull
    open var code: Number = code

    @JsonNotNull
    open var message: String = message

    open var data: T? = data
}
