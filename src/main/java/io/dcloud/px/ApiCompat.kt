/*
 * Each method forwards one call to an Android, AppCompat or library object and is marked
 * @JvmStatic so that Java callers invoke it as a plain static method. Nothing is stored between
 * calls.
 */
package io.dcloud.px

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaRecorder
import android.view.ActionMode
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.hjq.permissions.PermissionFragment
import io.intercom.android.nexus.EventData

// Outlined calls to platform APIs that are not available on every API level
object ApiCompat {
	@JvmStatic
	fun requestPermissions(fragment: PermissionFragment, p1: Array<String>, p2: Int) {
		fragment.requestPermissions(p1, p2)
	}
	@JvmStatic
	fun createMediaRecorder(context: Context) : MediaRecorder  {
		// A new recorder is built on every call, and the caller owns it.
		return MediaRecorder(context)
	}
	@JvmStatic
	fun valueOrDefault(data:EventData, key: Any?, defaultValue: Any?) : Any?  {
		// EventData is treated as a Map. getOrDefault returns defaultValue only when the key is
		// absent, so a key mapped to null yields null.
		@Suppress("UNCHECKED_CAST")
		return (data as Map<Any?, Any?>).getOrDefault(key, defaultValue)
	}
	@JvmStatic
	fun isInMultiWindowMode(ai:AppCompatActivity) : Boolean  {
		return ai.isInMultiWindowMode
	}
	@JvmStatic
	fun setCustomInsertionActionModeCallback(editText: AppCompatEditText, actionModeCallback: ActionMode.Callback) {
		editText.setCustomInsertionActionModeCallback(actionModeCallback)
	}
	@JvmStatic
	fun setLineHeight(editText: AppCompatEditText, lineHeight: Int) {
		editText.setLineHeight(lineHeight)
	}
	@JvmStatic
	fun placeholder() {}
	@JvmStatic
	fun setTextCursorDrawable(editText: AppCompatEditText, drawable: Drawable) {
		editText.setTextCursorDrawable(drawable)
	}
}
