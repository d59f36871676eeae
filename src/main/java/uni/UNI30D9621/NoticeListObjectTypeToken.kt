/*
 * Captures Any as the runtime response type given to the network listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class NoticeListObjectTypeToken: TypeToken<Any>() {}
