/*
 * Carries a payment query as a UTSObject, with originalOrderNo and thirdPartyPayChannel required.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class paymentQueryData: UTSObject {
    @JsonNotNull
    var originalOrderNo: String
    var payOrderId: String?
    @JsonNotNull
    var thirdPartyPayChannel: String
    /**
     * payOrderId defaults to null, so callers may pass only the two required values.
     */
    constructor(originalOrderNo: String, payOrderId: String? = null, thirdPartyPayChannel: String) : super() {
        this.originalOrderNo = originalOrderNo
        this.payOrderId = payOrderId
        this.thirdPartyPayChannel = thirdPartyPayChannel
    }
}
