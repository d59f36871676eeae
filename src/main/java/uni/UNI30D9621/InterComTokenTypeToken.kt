/*
 * Gson token for Any; InterComTokenRequest hands its full Type to the listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class InterComTokenTypeToken : TypeToken<Any>()
