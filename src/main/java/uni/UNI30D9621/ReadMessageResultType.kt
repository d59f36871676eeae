/*
 * Gson type token whose captured target type is simply Any.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class ReadMessageResultType: TypeToken<Any>() {
}
