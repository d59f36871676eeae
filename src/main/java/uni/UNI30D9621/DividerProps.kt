/*
 * Divider property set; only align, dashed and vertical are non-null.
 */
package uni.UNI30D9621

interface DividerProps {
    var align: String
    var lClass: Any?
    var lStyle: Any?
    var color: String?
    var content: String?
    var dashed: Boolean
    var textColor: String?
    var vertical: Boolean
}
