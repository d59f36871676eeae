/*
 * Holds a payment-channel response record as a UTSObject: request, merchant and trade numbers,
 * signature fields, return and result codes with messages, and optional trade, amount and wallet
 * details. Amounts are kept as strings. The nullable fields default to null, so a constructor call
 * must supply only the non-null ones, thirdPartyPayChannel among them.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ThirdPartyResData (
	// 请求流水号
	@JsonNotNull
	var requestNo: String,
	// 接口版本号
	var version: String? = null,
	// 接入码
	@JsonNotNull
	var accessCode: String,
	// 交易类型
	@JsonNotNull
	var transType: String,	
	@JsonNotNull
	var signType: String,
	@JsonNotNull
	var signature: String,
	@JsonNotNull
	var mchNo: String,
	@JsonNotNull
	var outTransNo: String,
	@JsonNotNull
	var returnCode: String,
	@JsonNotNull
	var returnMsg: String,
	var resultCode: String? = null,
	var resultMsg: String? = null,

	var codeUrl: String? = null,
	var payInfo: String? = null,
	var bankUserId: String? = null,

	var transNo: String? = null,
	var payTime: String? = null,
	var bankTradeNo: String? = null,
	var transAmount: String? = null,
	var discountAmount: String? = null,
	var discountedAmount: String? = null,
	var couponId: String? = null,
	var paymentAmount: String? = null,
	var paymentCurrency: String? = null,
	var walletType: String? = null,
	var cardBsa: String? = null,
	var clearAmount: String? = null,
	var fee: String? = null,
	var depositAmount: String? = null,
	// 第三方支付渠道
	@JsonNotNull
	var thirdPartyPayChannel: String,
	var extInfo: String? = null,
) : UTSObject() {}
