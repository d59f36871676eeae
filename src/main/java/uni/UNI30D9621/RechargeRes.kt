/*
 * Pairs a required customRecharge string with a required list of RechargeItem entries.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RechargeRes (
    @JsonNotNull
    open var customRecharge: String,
    @JsonNotNull
    open var list: UTSArray<RechargeItem>,
): UTSObject()
