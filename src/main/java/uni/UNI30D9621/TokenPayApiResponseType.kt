/*
 * Captures ApiResponse<TokenData> as a Gson type token; TokenPayResponseHandler parses responses
 * with its Type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class TokenPayApiResponseType : TypeToken<ApiResponse<TokenData>>() {
}
