/*
 * Declares mutable settings for an avatar group: mostly strings, with one Number for max.
 */
package uni.UNI30D9621

interface AvatarGroupProps {
	var shape: String
	var size: String
	var max: Number
	var collapseTextColor: String
	var collapseColor: String
	var collapseFontSize: String
	var collapseText: String
	var cascading: String
}
