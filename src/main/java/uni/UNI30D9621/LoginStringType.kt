/*
 * Gson type token for String, kept by its anonymous subclass.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class LoginStringType : TypeToken<String>() {
}
