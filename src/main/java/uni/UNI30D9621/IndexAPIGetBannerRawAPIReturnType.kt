/*
 * Gson TypeToken of Any; its type goes to RequestNetworkListener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class IndexAPIGetBannerRawAPIReturnType : TypeToken<Any>() {}
