/*
 * Gson type token for Any, whose raw class the register request passes by name.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class RegisterRawTypeToken(): TypeToken<Any>()
