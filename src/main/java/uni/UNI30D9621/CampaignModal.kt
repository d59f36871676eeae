/*
 * Holds a visibility flag, false by default, and a required list of campaign items.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CampaignModal (@JsonNotNull
var isShow: Boolean = false, @JsonNotNull
var list: UTSArray<CampaignModalItem>) : UTSObject() {
}
