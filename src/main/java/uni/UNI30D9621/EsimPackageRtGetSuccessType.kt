/*
 * Full generic type that Gson uses to parse the body in EsimPackageRtGetSuccess.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class EsimPackageRtGetSuccessType : TypeToken<ApiResponse<UTSArray<EsimDatum>>>() {
}
