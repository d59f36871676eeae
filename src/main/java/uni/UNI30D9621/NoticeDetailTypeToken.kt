/*
 * Captures NoticeItem as a runtime Type with its generic information intact.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class NoticeDetailTypeToken: TypeToken<NoticeItem>() {}
