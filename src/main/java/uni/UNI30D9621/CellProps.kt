/*
 * Declares the properties a cell component accepts. Every nullable String property has a default
 * getter returning null and a setter that discards its value. Implementers therefore only have to
 * supply the four Boolean flags bordered, arrow, required and hover, which have no default.
 */
package uni.UNI30D9621

interface CellProps {
    /**
     * Because the default setter is empty, assigning to this property on an implementer that
     * doesn't override it has no effect, and the getter keeps returning null.
     */
    var title: String?
        get() {
            return null
        }
        set(value) {}
    var url: String?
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
    /**
     * These four booleans have no default body, so each implementing class must declare them.
     */
    var bordered: Boolean
    var arrow: Boolean
    var required: Boolean
    var hover: Boolean
    var lClass: String?
        get() {
            return null
        }
        set(value) {}
    var size: String?
        get() {
            return null
        }
        set(value) {}
    var align: String?
        get() {
            return null
        }
        set(value) {}
    var bgColor: String?
        get() {
            return null
        }
        set(value) {}
    var openType: String?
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
    var description: String?
        get() {
            return null
        }
        set(value) {}
    var rightIcon: String?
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
    var lClassLeftIcon: String?
        get() {
            return null
        }
        set(value) {}
    var lClassRightIcon: String?
        get() {
            return null
        }
        set(value) {}
}
