package uni.UNI30D9621

import io.dcloud.uts.UTSObject

/**
 * Where the success page leads: back is the page to return to, type ("number" or "network") the
 * order tab it opens there.
 */
open class configins(open var back: String? = null, open var type: String? = null) : UTSObject()
