package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import java.time.LocalDate

// The day the campaign popup was last shown.
private const val CAMPAIGN_ADV_KEY = "CAMPAIGN_ADV_SHOWN_DATE"

/**
 * The index page's campaign popup shows at most once a day.
 */
fun canShowCampaignAdv(): Boolean {
    return getStorageSync(CAMPAIGN_ADV_KEY) != LocalDate.now().toString()
}

fun markCampaignAdvShown() {
    setStorageSync(CAMPAIGN_ADV_KEY, LocalDate.now().toString())
}
