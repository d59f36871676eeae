package uni.UNI30D9621

import io.dcloud.uts._uO

/**
 * What a payment is for. PaymentService maps these to the backend's business numbers.
 */
val PAY_BUSINESS_TYPE = _uO(
    "ESIM_ORDER" to "esim_order",
    "COUPON" to "coupon",
    "PHONE_PURCHASE" to "phone_purchase",
    "PHONE_RENEWAL" to "phone_renewal",
    "TOP_UP" to "top_up"
)

/**
 * The methodType of a pay method: the balance is paid by the backend itself, token pay shows the
 * deposit addresses, and the card cashiers open an https page. 6 (Alipay) goes through the Allinpay
 * channel.
 */
val PAY_METHOD_TYPE = _uO(
    "BALANCE" to 1,
    "TOKEN" to 2,
    "ONLYPAY" to 7,
    "LIANLIAN_KITEPAY" to 8
)

/**
 * The channel that took a third-party payment (thirdPartyPayChannel of the backend's answer).
 */
val PAY_CHANNEL = _uO(
    "ALLINPAY" to "ALLINPAY",
    "MBPAY" to "MBPAY",
    "LIANLIANPAY" to "LIANLIANPAY",
    "ONLYPAY" to "ONLYPAY"
)

// The one payment service: the wallet type chosen in the pay-method list is kept for the payment
// that follows.
val paymentService = PaymentService()
