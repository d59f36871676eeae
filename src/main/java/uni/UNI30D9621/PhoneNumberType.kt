/*
 * Gson type token capturing UTSArray<PhoneDatum> for generic-aware parsing.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PhoneNumberType : TypeToken<UTSArray<PhoneDatum>>() {
}
