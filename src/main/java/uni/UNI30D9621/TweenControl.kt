/*
 * Wraps one stop callback, supplied at construction, as a UTSObject.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSObject

open class TweenControl (
	open var stop: () -> Unit
) : UTSObject()
