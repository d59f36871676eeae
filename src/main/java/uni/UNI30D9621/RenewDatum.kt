/*
 * Renewal record with string timestamps and numeric id, purchaseId, renewPrice and status, every
 * field marked JsonNotNull.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RenewDatum (
    @JsonNotNull
    var createdTime: String,
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var purchaseId: Number,
    @JsonNotNull
    var renewPrice: Number,
    @JsonNotNull
    var renewTime: String,
    @JsonNotNull
    var status: Number
) : UTSObject()
