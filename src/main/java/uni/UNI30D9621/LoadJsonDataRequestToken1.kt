/*
 * Captures the nullable Any type so it is readable at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class LoadJsonDataRequestToken1 : TypeToken<Any?>() {
}
