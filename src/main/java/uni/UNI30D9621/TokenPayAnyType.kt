/*
 * Captures Any as a Gson type token, exposing its reflect Type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class TokenPayAnyType : TypeToken<Any>() {
}
