/*
 * Gson token for Any whose raw type name the UserAgent request passes on.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class UserAgentRawTypeToken : TypeToken<Any>()
