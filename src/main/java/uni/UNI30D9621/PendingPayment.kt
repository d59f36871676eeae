/*
 * Holds a PendingPayment record with four required fields. hasNavigated defaults to false, but
 * because it comes before the required orderNo, callers must pass orderNo by name to rely on that
 * default.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PendingPayment (@JsonNotNull
open var outTransNo: String, 
@JsonNotNull
open var channel: String, 
@JsonNotNull
open var timestamp: Number, 
@JsonNotNull
open var hasNavigated: Boolean = false, 
@JsonNotNull
open var orderNo: String, open var businessType: String? = null, open var payOrderId: String? = null) : UTSObject() {
}
