// Stand-in for the uni-app x web-view module: the message event a web-view posts to its page.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class UniWebViewMessageEventDetail(open var data: UTSArray<UTSJSONObject>)

open class UniWebViewMessageEvent(open val type: String, open val detail: UniWebViewMessageEventDetail)
