/*
 * Declares two mutable Boolean flags, dateTimeFormat and numberFormat, for implementers.
 */
package uni.UNI30D9621

interface Availabilities {
	var dateTimeFormat: Boolean
	var numberFormat: Boolean
}
