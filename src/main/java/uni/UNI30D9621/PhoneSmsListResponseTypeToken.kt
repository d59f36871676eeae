/*
 * Holds the generic type for an ApiResponse wrapping SMSListData.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PhoneSmsListResponseTypeToken: TypeToken<ApiResponse<SMSListData>>()
