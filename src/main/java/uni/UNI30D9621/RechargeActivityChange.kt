/*
 * Records a change to a recharge activity entry: its index, recharge amount, bonus amount and
 * campaign id.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RechargeActivityChange (
	@JsonNotNull
open	var index: Number,
	@JsonNotNull
open	var rechargeAmount: Number,
	@JsonNotNull
open	var bonusAmount: Number,
	@JsonNotNull
open	var campaignId: Number
): UTSObject() {
}
