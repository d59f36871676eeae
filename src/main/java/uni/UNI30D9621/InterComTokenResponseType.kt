/*
 * Gson token for ApiResponse<String>, used to parse intercom token responses.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class InterComTokenResponseType : TypeToken<ApiResponse<String>>()
