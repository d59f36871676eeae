/*
 * Runs ApiCompat's wrappers against a Robolectric AppCompatActivity and checks that each one
 * reaches the platform call it wraps. Those calls are the permission request started for a result,
 * the recorder's attribution lookup, the multi-window flag, and the edit text's insertion
 * callback, line height and cursor drawable. Each test instance builds one activity in the
 * activity field and shares it with its methods. valueOrDefault is checked on a plain EventData.
 */
package io.dcloud.px

import android.Manifest
import android.content.AttributionSource
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.hjq.permissions.PermissionFragment
import io.intercom.android.nexus.EventData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiCompatTest {
    /**
     * setup() takes the activity through creation, start and resume, so fragments can be added to
     * it and it can start activities.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun requestPermissionsAsksTheActivityForThem() {
        val fragment = PermissionFragment()
        @Suppress("DEPRECATION")
        activity.fragmentManager.beginTransaction().add(fragment, "permissions").commitNow()
        val asked = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        ApiCompat.requestPermissions(fragment, asked, 7)
        // Robolectric records the permission request as an activity started for a result. Its
        // intent carries the requested names, and the request code is 7.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertArrayEquals(asked, started.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
        assertEquals(7, started.requestCode)
    }

    @Test
    fun createMediaRecorderGivesARecorderForTheContext() {
        var asked = false // the recorder takes its attribution from the context it is given
        // The wrapper sets asked when anything reads its attribution source. That shows the
        // recorder was built on this context and not some other one.
        val context = object : ContextWrapper(activity) {
            override fun getAttributionSource(): AttributionSource = super.getAttributionSource().also { asked = true }
        }
        ApiCompat.createMediaRecorder(context).release()
        assertTrue(asked)
    }

    @Test
    fun valueOrDefaultFallsBackOnlyForAbsentKeys() {
        val data = EventData().apply { put("count", 3); put("note", null) }
        assertEquals(3, ApiCompat.valueOrDefault(data, "count", 0))
        assertEquals(0, ApiCompat.valueOrDefault(data, "missing", 0))
        assertNull(ApiCompat.valueOrDefault(data, "note", "x")) // present, though null
    }

    @Test
    fun isInMultiWindowModeFollowsTheActivity() {
        assertFalse(ApiCompat.isInMultiWindowMode(activity))
        // Only the shadow flag changes between the two asserts, so the second answer comes from
        // the activity's own state.
        shadowOf(activity).setInMultiWindowMode(true)
        assertTrue(ApiCompat.isInMultiWindowMode(activity))
    }

    @Test
    fun customizeAnEditText() {
        val editText = AppCompatEditText(activity)
        val callback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
        ApiCompat.setCustomInsertionActionModeCallback(editText, callback)
        // The very same objects must be installed, which assertSame checks for both the callback
        // and the cursor.
        assertSame(callback, editText.customInsertionActionModeCallback)
        ApiCompat.setLineHeight(editText, 48)
        assertEquals(48, editText.lineHeight)
        val cursor = ColorDrawable(Color.RED)
        ApiCompat.setTextCursorDrawable(editText, cursor)
        assertSame(cursor, editText.textCursorDrawable)
        ApiCompat.placeholder()
    }
}
