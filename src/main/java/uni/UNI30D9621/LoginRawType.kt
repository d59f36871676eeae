/*
 * Gson type token for Any; its raw type name goes to the listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class LoginRawType : TypeToken<Any>() {
}
