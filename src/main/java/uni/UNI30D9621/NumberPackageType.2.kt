package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Type token for a bare list of packageRespones__1, without the ApiResponse wrapper.
 */
internal class NumberPackageType : TypeToken<UTSArray<packageRespones__1>>() {
}
