/*
 * Captures UTSJSONObject as a generic type that stays readable at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class LoadAndMergeJsonAssignToken : TypeToken<UTSJSONObject>() {
}
