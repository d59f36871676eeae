/*
 * Type token for a nullable Any, passed to the network listener as a type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class RechargeListObjectType : TypeToken<Any?>()
