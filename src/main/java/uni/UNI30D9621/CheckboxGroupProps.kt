/*
 * Declares checkbox group props: three nullable arrays of values (modelValue, value and
 * defaultValue), a nullable max, styling strings, and a name of any type. All of these read null
 * by default through getters with empty setters. That leaves only disabled and readonly for
 * implementers to provide.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray

interface CheckboxGroupProps {
    /**
     * Elements are typed Any?, so these arrays may hold entries of mixed types or null.
     */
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
    var defaultValue: UTSArray<Any?>?
        get() {
            return null
        }
        set(value) {}
    var direction: String?
        get() {
            return null
        }
        set(value) {}
    /**
     * max is a Number? that reads null unless an implementer overrides it.
     */
    var max: Number?
        get() {
            return null
        }
        set(value) {}
    /**
     * disabled and readonly have no default body and must be implemented.
     */
    var disabled: Boolean
    var readonly: Boolean
    var icon: String?
        get() {
            return null
        }
        set(value) {}
    var iconSize: String?
        get() {
            return null
        }
        set(value) {}
    var iconBgColor: String?
        get() {
            return null
        }
        set(value) {}
    var iconBorderColor: String?
        get() {
            return null
        }
        set(value) {}
    var iconDisabledBgColor: String?
        get() {
            return null
        }
        set(value) {}
    var iconDisabledColor: String?
        get() {
            return null
        }
        set(value) {}
    var checkedColor: String?
        get() {
            return null
        }
        set(value) {}
    var size: String?
        get() {
            return null
        }
        set(value) {}
    var fontSize: String?
        get() {
            return null
        }
        set(value) {}
    var gap: String?
        get() {
            return null
        }
        set(value) {}
    var name: Any?
        get() {
            return null
        }
        set(value) {}
}
