/*
 * Captures UTSArray<MessageItem> as a Gson TypeToken, keeping its element type at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class GetUserMessagesListType : TypeToken<UTSArray<MessageItem>>()
