/*
 * Type token capturing the non-null RechargeRes type for reflective conversion.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class RechargeListDataType : TypeToken<RechargeRes>()
