/*
 * Wraps a single required email address as a UTSObject.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class sendEmialForm: UTSObject {
    @JsonNotNull
    var email: String
    constructor(email: String) : super() {
        this.email = email
    }
}
