/*
 * Type token for a nullable Any whose raw type name goes to the listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class PayMethodListRawType : TypeToken<Any?>()
