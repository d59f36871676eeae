/*
 * Gson type token capturing a UTSArray of messageItem entries.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class UserMessagesResultType: TypeToken<UTSArray<messageItem>>() {
}
