/*
 * Type token carrying the generic type UTSArray of EsimDatum.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class EsimPackageRtListType: TypeToken<UTSArray<EsimDatum>>() {
}
