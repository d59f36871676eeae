/*
 * Captures Any as a Gson type token, the same shape as TokenPayAnyType.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class TokenPayNameType : TypeToken<Any>() {
}
