package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The activation of an eSIM order: the QR code as an image, and, when the card has them, the SM-DP+
 * address and activation code for manual entry.
 */
open class HKCardRespones(
    @JsonNotNull
    open var qrcodeUrl: String,
    open var smdpAddress: String? = null,
    open var acCode: String? = null
) : UTSObject()
