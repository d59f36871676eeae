/*
 * Gson TypeToken capturing countryData as a runtime generic Type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class IndexAPIGetCountryCodeAPIResultType : TypeToken<countryData>() {}
