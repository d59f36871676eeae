/*
 * Plain, non-reactive object with the same four phone number fields as PhoneDatum.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PhoneDatumObject(
    @JsonNotNull
    var buyPrice: Number,
    @JsonNotNull
    var countryCode: String,
    @JsonNotNull
    var phoneCode: String,
    @JsonNotNull
    var phoneNumber: String
) : UTSObject() {
}
