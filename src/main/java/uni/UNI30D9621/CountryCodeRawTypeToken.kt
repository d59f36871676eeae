/*
 * Type token whose raw type name CountryCodeRequest passes to the network listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class CountryCodeRawTypeToken: TypeToken<Any?> {
    constructor() : super() {
    }
}
