/*
 * Type token that captures the ESIMData type through getType.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class EsimDataTypeToken: TypeToken<ESIMData> {
    constructor() : super() {
    }
}
