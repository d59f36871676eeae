/*
 * Gson type token for ApiResponse<Any>, keeping the generic argument that erasure would drop.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class ResetPasswordResponseTypeToken(): TypeToken<ApiResponse<Any>>()
