/*
 * Pairs a country code with a phone number, both non-null strings.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class packageDaum(
    @JsonNotNull
    open var countryCode: String,
    @JsonNotNull
    open var phoneNumber: String
) : UTSObject()

// PhoneAesimAPI and FetchNumberPackages name the same query as packageDaum__1.
typealias packageDaum__1 = packageDaum
