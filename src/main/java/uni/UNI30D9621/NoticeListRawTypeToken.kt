/*
 * Captures Any; the request passes this token's raw type name to the listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class NoticeListRawTypeToken: TypeToken<Any>() {}
