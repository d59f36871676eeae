/*
 * Gson token describing ApiResponse<UserconfigValue>, used as the target type when parsing.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class UserByKeyResponseToken : TypeToken<ApiResponse<UserconfigValue>>()
