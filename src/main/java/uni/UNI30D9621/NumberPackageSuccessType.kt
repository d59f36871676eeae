package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Full generic type that Gson uses to parse the body in NumberPackageSuccess.
 */
internal class NumberPackageSuccessType : TypeToken<ApiResponse<UTSArray<packageRespones__1>>>() {
}
