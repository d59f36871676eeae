package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Public type token for a bare RtQrcodeRespones, without the ApiResponse wrapper.
 */
class EsimRtQrcodeType : TypeToken<RtQrcodeRespones>() {
}
