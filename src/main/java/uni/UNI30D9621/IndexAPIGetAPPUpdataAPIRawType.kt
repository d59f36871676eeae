/*
 * Gson TypeToken of Any; its raw type name goes to RequestNetworkListener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class IndexAPIGetAPPUpdataAPIRawType : TypeToken<Any>() {}
