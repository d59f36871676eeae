/*
 * Wraps a single required order number as a UTSObject for a payment update.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class paymentUpdataData: UTSObject {
    @JsonNotNull
    var orderNo: String
    constructor(orderNo: String) : super() {
        this.orderNo = orderNo
    }
}
