package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat

// rechargeType of a limited-time campaign item, which counts down to its endTime.
private const val RECHARGE_TYPE_CAMPAIGN = 2

// The bonus of a recharge item, sent as text; empty or not a number is no bonus.
fun parseRechargeBonusAmount(bonusAmount: String): Number {
    val amount = parseFloat(bonusAmount)
    return if (isNaN(amount)) 0 else amount
}

val isRechargeRecommended = fun(item: RechargeItem): Boolean {
    return numberEquals(item.isRecommended, 1)
}

// True when the list holds a campaign item, so the recharge page shows the campaign layout.
fun hasRechargeCampaignActiveType(list: UTSArray<RechargeItem>): Boolean {
    return list.some(fun(item: RechargeItem): Boolean {
        return numberEquals(item.rechargeType, RECHARGE_TYPE_CAMPAIGN)
    })
}
