package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Type token for Any?; its raw class name is given to the network listener.
 */
internal class EsimRtQrcodeRawType : TypeToken<Any?>() {
}
