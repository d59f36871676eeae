/*
 * Holds a single order id, marked @JsonNotNull, as a UTSObject.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class cancelOrder(
        @JsonNotNull
        open var id: String
        ) : UTSObject() {
}
