/*
 * Pairs a required array of NoteList entries with one required OrderInfoS record.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SMSListData (
    @JsonNotNull
    var noteList: UTSArray<NoteList>,
    @JsonNotNull
    var orderInfo: OrderInfoS
) : UTSObject()
