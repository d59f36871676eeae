package uts.sdk.modules.utsIntercom

import androidx.appcompat.app.AppCompatActivity
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSMain
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntercomModuleTest {
    @Test
    fun setApiKeyThenLoginIdentifiedUserThenPresentMessenger() {
        UTSAndroid.uniActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        setApiKey(IntercomApiKeyOptions(appId = "app1", apiKey = "key1"))

        var result: IntercomResult? = null
        loginIdentifiedUser(IntercomIdentifiedUserOptions(userId = "42", email = "a@example.com")) { result = it }
        assertNull(result) // answered later, on the main thread
        UTSMain.settle()
        assertTrue(result!!.success)
        assertNull(result!!.message)

        presentMessenger()
        val client = Intercom.client()
        assertEquals("key1", client.apiKey)
        assertEquals("app1", client.appId)
        assertEquals("42", client.registration!!.userId)
        assertNull(client.registration!!.email) // userId wins over email
        assertEquals(IntercomSpace.Messages, client.presentedSpace)
    }
}
