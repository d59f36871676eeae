/*
 * Cell group props: title defaults to null; inset must be implemented.
 */
package uni.UNI30D9621

interface CellGroupProps {
    var title: String?
        get() {
            return null
        }
        set(value) {}
    var inset: Boolean
}
