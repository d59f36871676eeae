/*
 * Gson type token capturing Any, so its type is java.lang.Object.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class ResetPasswordPostTypeToken(): TypeToken<Any>()
