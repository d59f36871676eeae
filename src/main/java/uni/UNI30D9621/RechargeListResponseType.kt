/*
 * Type token for an ApiResponse holding nullable RechargeRes, used when RechargeListSuccess
 * parses.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class RechargeListResponseType : TypeToken<ApiResponse<RechargeRes?>?>()
