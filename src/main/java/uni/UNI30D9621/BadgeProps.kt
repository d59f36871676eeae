/*
 * Declares a badge's mutable settings, mixing strings, Booleans, a Number and untyped values.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray

interface BadgeProps {
	var shape: String
	var max: Number
	var dot: Boolean
	var showZero: Boolean
	var color: String
	var size: String
	var position: String
	var offset: UTSArray<Any?>
	var content: Any?
}
