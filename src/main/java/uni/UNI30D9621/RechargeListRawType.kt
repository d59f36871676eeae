/*
 * Type token for nullable Any; its raw type name goes to the listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class RechargeListRawType : TypeToken<Any?>()
