/*
 * Gson type token for Any, passed as the listener's result type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class LoginResultType : TypeToken<Any>() {
}
