/*
 * Gson token for Any; InterComTokenRequest sends its raw class name onward.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class InterComTokenRawTypeToken : TypeToken<Any>()
