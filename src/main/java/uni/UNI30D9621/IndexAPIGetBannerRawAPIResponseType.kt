/*
 * Gson TypeToken capturing ApiResponse<UTSArray<BannerItem>> as a runtime generic Type.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class IndexAPIGetBannerRawAPIResponseType : TypeToken<ApiResponse<UTSArray<BannerItem>>>() {}
