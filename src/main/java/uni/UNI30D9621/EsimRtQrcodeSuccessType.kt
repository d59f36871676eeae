package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Full generic type that Gson uses to parse the body in EsimRtQrcodeSuccess.
 */
internal class EsimRtQrcodeSuccessType : TypeToken<ApiResponse<RtQrcodeRespones>>() {
}
