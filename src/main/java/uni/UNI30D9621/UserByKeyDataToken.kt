/*
 * Gson type token whose type is UserconfigValue as a reflective Type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class UserByKeyDataToken : TypeToken<UserconfigValue>()
