/*
 * Captures ProfitData as a Gson TypeToken where a runtime Type is needed.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class PostProfitLogDataType : TypeToken<ProfitData>()
