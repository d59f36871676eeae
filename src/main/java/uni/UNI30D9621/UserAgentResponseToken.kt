/*
 * Gson token whose type lets Gson parse a body into ApiResponse<UserAgent>.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class UserAgentResponseToken : TypeToken<ApiResponse<UserAgent>>()
