/*
 * Type token whose captured type CountryCodeRequest hands to the network listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class CountryCodeTypeToken: TypeToken<Any?> {
    constructor() : super() {
    }
}
