/*
 * Gson token capturing ThirdPartyLinkData as a reflected Type for parsing.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PostContantType : TypeToken<ThirdPartyLinkData>()
