/*
 * Holds a payment's starting data. businessType, orderNo and amount are non-null and marked
 * @JsonNotNull, while currency, URLs, paymentType and extraParams default to null.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PaymentConfig (@JsonNotNull
open var businessType: String, 
@JsonNotNull
open var orderNo: String, 
@JsonNotNull
open var amount: Number, open var currency: String? = null, open var goodsDetail: String? = null, open var returnUrl: String? = null, open var backUrl: String? = null, open var paymentType: String? = null, open var extraParams: Any? = null) : UTSObject() {
}
