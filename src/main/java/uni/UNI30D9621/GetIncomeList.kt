package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

// The query of one page; an empty action means every type.
fun buildIncomeListRequest(type: String, page: Number, size: Number, action: String): IncomeListRequest {
    val request = IncomeListRequest(type = type, page = page, pageSize = size)
    if (action != "") {
        request.action = action
    }
    return request
}

// One page of the wallet log as the list shows it.
fun getIncomeList(request: IncomeListRequest, action: String): UTSPromise<UTSArray<accountDetailsItem>> {
    return wrapUTSPromise(suspend {
        val detail = await(UserAPI.getIncomeListAPI(buildIncomeListRequest(request.type, request.page, request.pageSize, action)))
        detail.records
    })
}

// Wallet log channels besides "system": CHAIN is a transfer on a blockchain, whose rows show the
// addresses and hash.
val CHANNEL: Map<String, String> = _uM("CHAIN" to "chain")

// Action codes of the wallet log, with the key of their titles. "system": 1 commission, 2 number
// order, 3 eSIM order, 4 coupon purchase, 7 transfer between the wallets, 8 refund; other channels:
// 3 top-up, 18 crypto top-up.
private val SYSTEM_ACTIONS = _uA<Number>(1, 2, 3, 4, 7, 8)
private val OTHER_ACTIONS = _uA<Number>(3, 18)

private fun actionTitles(channel: String, actions: UTSArray<Number>): Map<Number, String> {
    val titles = Map<Number, String>()
    actions.forEach(fun(action: Number) {
        titles[action] = t("incomeList.types." + channel + "." + action.toInt(), null, null)
    })
    return titles
}

// Titles of the wallet log rows in the current language, by action: "system" has its own table,
// the payment channels share the other one. System action 1 is titled by its note (agent or vip),
// 7 by the direction of the change, 8 is a refund.
val TYPE_MAPPINGS: ComputedRef<TypeMappings> = computed(fun(): TypeMappings {
    val specialNotes = Map<String, String>()
    specialNotes["agent"] = t("incomeList.types.agent", null, null)
    specialNotes["vip"] = t("incomeList.types.vip", null, null)
    val systemBalance = Map<String, String>()
    systemBalance["systemIncoming"] = t("incomeList.types.systemIncoming", null, null)
    systemBalance["systemDeduct"] = t("incomeList.types.systemDeduct", null, null)
    systemBalance["systemRefund"] = t("incomeList.types.systemRefund", null, null)
    return TypeMappings(actionTitles("system", SYSTEM_ACTIONS), actionTitles("other", OTHER_ACTIONS), specialNotes, systemBalance)
})

// The filter choices of the list: every type first, then each system action.
fun getSystemActionFilterOptions(): UTSArray<SystemActionFilterOption> {
    val options = _uA(SystemActionFilterOption("", t("incomeList.allTypes", null, null)))
    for ((action, label) in TYPE_MAPPINGS.value.system) {
        options.push(SystemActionFilterOption(action.toInt().toString(), label))
    }
    return options
}

// The icon of a wallet log row by its channel.
fun getChannelIcon(channel: String): String {
    return "/static/my/channel_" + (if (channel == "") "system" else channel) + ".png"
}
