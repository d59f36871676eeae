/*
 * Bundles tween settings: start and end numbers, fps, duration, an onUpdate callback, a finish
 * callback and an optional timingFunction that defaults to null.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TweenProps (
	@JsonNotNull
	open var from: Number,
	@JsonNotNull
	open var to: Number,
	@JsonNotNull
	open var fps: Number,
	@JsonNotNull
	open var duration: Number,
	open var onUpdate: (value: Number) -> Unit,
	open var timingFunction: ((value: Number) -> Number)? = null,
	open var onFinish: () -> Unit
) : UTSObject()
