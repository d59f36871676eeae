/*
 * Declares nine mutable properties without implementations; lStyle is typed Any, so it takes any
 * value.
 */
package uni.UNI30D9621

open interface OverlayProps {
    var visible: Boolean
    var duration: Number
    var preventScrollThrough: Boolean
    var zIndex: Number
    var lClass: String
    var lStyle: Any
    var bgColor: String
    var ariaRole: String
    var ariaLabel: String
}
