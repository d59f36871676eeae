/*
 * Captures ApiResponse<NoticeItem> so Gson can parse the detail envelope generically.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class NoticeDetailResponseTypeToken: TypeToken<ApiResponse<NoticeItem>>() {}
