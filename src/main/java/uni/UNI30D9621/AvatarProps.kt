/*
 * Declares an avatar's mutable settings, all of them strings.
 */
package uni.UNI30D9621

interface AvatarProps {
	var alt: String
	var src: String
	var shape: String
	var size: String
	var color: String
	var fontSize: String
	var textColor: String
	var icon: String
}
