/*
 * Gson type token that captures BlanceResponseData for generic conversion.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PhonePurchaseResponseType : TypeToken<BlanceResponseData>()
