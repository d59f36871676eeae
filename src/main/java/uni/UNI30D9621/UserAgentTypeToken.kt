/*
 * Gson token for Any?; its type goes to the UserAgent request listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class UserAgentTypeToken : TypeToken<Any?>()
