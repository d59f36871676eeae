package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Type token for Any?, passed to the network listener as the response type.
 */
internal class EsimPackageRtGetResponseType : TypeToken<Any?>() {
}
