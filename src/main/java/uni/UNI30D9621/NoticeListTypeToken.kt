/*
 * Captures UTSArray<NoticeItem> as a runtime Type with its element type intact.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class NoticeListTypeToken: TypeToken<UTSArray<NoticeItem>>() {}
