/*
 * Gson TypeToken capturing ApiResponse<countryData> as a runtime generic Type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class IndexAPIGetCountryCodeAPIResponseType : TypeToken<ApiResponse<countryData>>() {}
