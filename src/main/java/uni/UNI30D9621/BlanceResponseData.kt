package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 余额响应数据
 */
open class BlanceResponseData (
    @JsonNotNull
    open var orderNo: String,
    open var transactionId: String? = null,
): UTSObject() {
}
