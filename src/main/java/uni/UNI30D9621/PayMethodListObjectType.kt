/*
 * Type token for a nullable Any, handed to the network listener as a type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class PayMethodListObjectType : TypeToken<Any?>()
