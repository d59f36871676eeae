/*
 * A Gson TypeToken that keeps ApiResponse<UTSArray<PhoneDatum__1>> with its nested generics at
 * runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class PhoneNumberWrappedType : TypeToken<ApiResponse<UTSArray<PhoneDatum__1>>>() {}
