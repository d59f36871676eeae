/*
 * Groups the fields of a payment request. Every field is nullable and defaults to null, so callers
 * may set any subset; transBusinessType accepts Any? and amount is a Number.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSObject

open class PaymentParams (open var appenv: String? = null, open var referUrl: String? = null, open var paymentInstitution: String? = null, open var goodsDetail: String? = null, open var osType: String? = null, open var transBusinessType: Any? = null, open var orderNo: String? = null, open var amount: Number? = null, open var currency: String? = null, open var transType: String? = null, open var thirdPartyPayChannel: String? = null, open var returnUrl: String? = null, open var tradeInformation: String? = null) : UTSObject() {
}
