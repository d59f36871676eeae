/*
 * Captures ApiResponse<UTSArray<NoticeItem>> so Gson can parse the list envelope generically.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class NoticeListResponseTypeToken: TypeToken<ApiResponse<UTSArray<NoticeItem>>>() {}
