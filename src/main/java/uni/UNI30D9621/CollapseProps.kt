/*
 * Collapse props: the nullable modelValue and value arrays default to null, while accordion,
 * disabled and inset must be implemented.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray

interface CollapseProps {
    var modelValue: UTSArray<Any?>?
        get() {
            return null
        }
        set(value) {}
    var value: UTSArray<Any?>?
        get() {
            return null
        }
        set(value) {}
    var accordion: Boolean
    var disabled: Boolean
    var inset: Boolean
}
