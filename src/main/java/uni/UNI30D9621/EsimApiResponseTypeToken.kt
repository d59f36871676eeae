/*
 * Type token that captures the generic type ApiResponse<ESIMData> through getType.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class EsimApiResponseTypeToken: TypeToken<ApiResponse<ESIMData>> {
    constructor() : super() {
    }
}
