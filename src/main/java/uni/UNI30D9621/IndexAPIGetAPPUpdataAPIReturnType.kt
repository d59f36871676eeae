/*
 * Gson TypeToken of Any; its type is passed to RequestNetworkListener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class IndexAPIGetAPPUpdataAPIReturnType : TypeToken<Any>() {}
