/*
 * Type token whose raw type name EsimIpCountryRequest passes to the network listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class EsimIpCountryRawTypeToken: TypeToken<Any?> {
    constructor() : super() {
    }
}
