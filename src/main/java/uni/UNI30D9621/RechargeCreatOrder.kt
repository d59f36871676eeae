/*
 * Holds three numeric fields; rechargeCampaignId may be omitted and defaults to null, while the
 * other two must be supplied.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RechargeCreatOrder (
    open var rechargeCampaignId: Number? = null,
    @JsonNotNull
    open var actualAmount: Number,
    @JsonNotNull
    open var rechargeMethod: Number,
): UTSObject()
