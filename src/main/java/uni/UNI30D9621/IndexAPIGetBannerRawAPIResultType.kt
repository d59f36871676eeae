/*
 * Gson TypeToken capturing UTSArray<BannerItem> as a runtime generic Type.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class IndexAPIGetBannerRawAPIResultType : TypeToken<UTSArray<BannerItem>>() {}
