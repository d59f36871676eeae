/*
 * Type token for an ApiResponse wrapping a nullable FAQListDatum array, used by FaqListSuccess.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class FaqListResponseType : TypeToken<ApiResponse<UTSArray<FAQListDatum?>?>?>()
