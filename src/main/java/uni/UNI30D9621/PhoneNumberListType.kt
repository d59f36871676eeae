/*
 * A Gson TypeToken that keeps UTSArray<PhoneDatum__1> and its element type known at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class PhoneNumberListType : TypeToken<UTSArray<PhoneDatum__1>>() {}
