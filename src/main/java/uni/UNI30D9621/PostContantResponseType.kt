/*
 * Gson token capturing ApiResponse<ThirdPartyLinkData> for reflective JSON parsing.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PostContantResponseType : TypeToken<ApiResponse<ThirdPartyLinkData>>()
