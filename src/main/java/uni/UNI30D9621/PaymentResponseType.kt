/*
 * A Gson TypeToken subclass that captures ThirdPartyResData as its type argument.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PaymentResponseType : TypeToken<ThirdPartyResData>() {
}
