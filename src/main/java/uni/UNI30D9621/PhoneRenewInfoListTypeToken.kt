/*
 * Holds the generic type for an array of RenewDatum.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PhoneRenewInfoListTypeToken: TypeToken<UTSArray<RenewDatum>>()
