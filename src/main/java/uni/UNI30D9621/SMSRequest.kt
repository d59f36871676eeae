/*
 * Request body with required orderId and phoneNumber strings, both marked JsonNotNull.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SMSRequest (
    @JsonNotNull
    var orderId: String,
    @JsonNotNull
    var phoneNumber: String
) : UTSObject()
