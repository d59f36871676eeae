/*
 * Declares collapse panel props: an untyped value, a title, and styling and icon strings. All of
 * these read null by default, with setters that ignore writes. Only disabled lacks a default and
 * must be implemented.
 */
package uni.UNI30D9621

interface CollapsePanelProps {
    /**
     * value is typed Any?, so it accepts values of any type as well as null.
     */
    var value: Any?
        get() {
            return null
        }
        set(value) {}
    var title: String?
        get() {
            return null
        }
        set(value) {}
    /**
     * The only property here without a default body.
     */
    var disabled: Boolean
    var size: String?
        get() {
            return null
        }
        set(value) {}
    var bgColor: String?
        get() {
            return null
        }
        set(value) {}
    var note: String?
        get() {
            return null
        }
        set(value) {}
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
    var iconColor: String?
        get() {
            return null
        }
        set(value) {}
    var image: String?
        get() {
            return null
        }
        set(value) {}
    var imageWidth: String?
        get() {
            return null
        }
        set(value) {}
    var imageHeight: String?
        get() {
            return null
        }
        set(value) {}
    var rightIconSize: String?
        get() {
            return null
        }
        set(value) {}
    var rightIconColor: String?
        get() {
            return null
        }
        set(value) {}
}
