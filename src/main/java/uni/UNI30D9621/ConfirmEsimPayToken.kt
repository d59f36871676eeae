/*
 * Gson type token capturing BlanceResponseData as a generic type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class ConfirmEsimPayToken : TypeToken<BlanceResponseData>()
