/*
 * Gson Any token whose raw class name the reset executor passes along.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class ResetPasswordRawTypeToken(): TypeToken<Any>()
