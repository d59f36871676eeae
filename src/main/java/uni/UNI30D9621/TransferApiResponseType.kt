/*
 * Records the type ApiResponse<Any> so Gson can parse response bodies into it.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class TransferApiResponseType: TypeToken<ApiResponse<kotlin.Any>>() {
}
