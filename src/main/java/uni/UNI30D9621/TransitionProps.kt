/*
 * Declares mutable transition settings: class names for each enter and leave phase, visibility,
 * duration, style, class, z-index and two flags.
 */
package uni.UNI30D9621

interface TransitionProps {
	var name: String
	var enterClass: String
	var visible: Boolean
	var enterActiveClass: String
	var enterToClass: String
	var leaveClass: String
	var leaveActiveClass: String
	var leaveToClass: String
	var duration: Number
	var lStyle: String
	var lClass: String
	var zIndex: Number
	var appear: Boolean
	var destoryOnClose: Boolean
}
