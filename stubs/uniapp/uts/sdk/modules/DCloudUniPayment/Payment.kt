// Stand-in for the uni-app x payment module (a billing service): the options and results of uni.requestPayment,
// which this stand-in always answers unpaid.
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uts.UTSError

open class RequestPaymentOptions(
    open var provider: String,
    open var orderInfo: String,
    open var success: ((result: RequestPaymentSuccess) -> Unit)? = null,
    open var fail: ((result: RequestPaymentFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class RequestPaymentSuccess(open val data: Any? = null)

open class RequestPaymentFail(open val errCode: Number, open val errMsg: String, open val errSubject: String = "uni-requestPayment") :
    UTSError(errMsg) {
    override fun toString(): String = "RequestPaymentFail($errCode, $errMsg)"
}
