/*
 * Anonymous subclass whose generic supertype records ApiResponse of EsimOrderData for runtime
 * parsing.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal open class EsimApiResponseTypeToken: TypeToken<ApiResponse<EsimOrderData>>() {
}
