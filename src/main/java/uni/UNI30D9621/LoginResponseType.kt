/*
 * Gson type token for ApiResponse<String>, with which LoginSuccess parses response bodies.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class LoginResponseType : TypeToken<ApiResponse<String>>() {
}
