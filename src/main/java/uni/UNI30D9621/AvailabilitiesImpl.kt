/*
 * Open Availabilities implementation whose two flags both start false and stay mutable.
 */
package uni.UNI30D9621

open class AvailabilitiesImpl : Availabilities {
	@Suppress("PROPERTY_HIDES_JAVA_FIELD")
	override var dateTimeFormat: Boolean = false
	@Suppress("PROPERTY_HIDES_JAVA_FIELD")
	override var numberFormat: Boolean = false
}
