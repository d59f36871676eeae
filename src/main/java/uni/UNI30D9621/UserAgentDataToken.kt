/*
 * Gson type token whose type is UserAgent as a reflective Type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class UserAgentDataToken : TypeToken<UserAgent>()
