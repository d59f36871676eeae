/*
 * Holds the same country code and phone number pair as packageDaum.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class packageDaumObject(
    @JsonNotNull
    open var countryCode: String,
    @JsonNotNull
    open var phoneNumber: String
) : UTSObject()
