/*
 * Gson type token for ApiResponse<Any>, with which PostEmailSuccess parses bodies.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class PostEmailResponseType : TypeToken<ApiResponse<Any>>() {
}
