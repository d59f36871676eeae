package uts.sdk.modules.utsIntercom

import androidx.appcompat.app.AppCompatActivity
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSMain
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

    private fun initialized(): Intercom {
        UTSAndroid.uniActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        setApiKey(IntercomApiKeyOptions(appId = "app1", apiKey = "key1"))
        return Intercom.client()
    }

    @Test
    fun setApiKeyInitializesOnlyOnce() {
        val client = initialized()
        val first = client.apiKey
        assertNotNull(first)
        setApiKey(IntercomApiKeyOptions(appId = "app2", apiKey = "key2"))
        assertEquals(first, client.apiKey)
        assertEquals("app1", client.appId)
    }

    @Test
    fun setUserJwtIgnoresEmptyValues() {
        val client = initialized()
        setUserJwt("jwt-1")
        assertEquals("jwt-1", client.userJwt)
        setUserJwt("")
        setUserJwt(null)
        assertEquals("jwt-1", client.userJwt)
    }

    @Test
    fun setLauncherVisibleShowsAndHidesLauncherAndInAppMessages() {
        val client = initialized()
        setLauncherVisible(true)
        assertEquals(Intercom.Visibility.VISIBLE, client.launcherVisibility)
        assertEquals(Intercom.Visibility.VISIBLE, client.inAppMessageVisibility)
        setLauncherVisible(false)
        assertEquals(Intercom.Visibility.GONE, client.launcherVisibility)
        assertEquals(Intercom.Visibility.GONE, client.inAppMessageVisibility)
    }

    @Test
    fun loginUnidentifiedUserAnswersSuccess() {
        val client = initialized()
        logout()
        var result: IntercomResult? = null
        loginUnidentifiedUser { result = it }
        UTSMain.settle()
        assertTrue(result!!.success)
        assertTrue(client.loggedIn)
        assertNull(client.registration)
    }

    @Test
    fun loginIdentifiedUserFallsBackToEmailAndFailsWithNeither() {
        val client = initialized()
        var result: IntercomResult? = null
        loginIdentifiedUser(IntercomIdentifiedUserOptions(userId = "", email = "b@example.com")) { result = it }
        UTSMain.settle()
        assertTrue(result!!.success)
        assertEquals("b@example.com", client.registration!!.email)
        assertNull(client.registration!!.userId)

        result = null
        loginIdentifiedUser(IntercomIdentifiedUserOptions(userId = "", email = null)) { result = it }
        assertFalse(result!!.success) // reported at once, with no request made
        assertEquals("userId or email required", result!!.message)
    }

    @Test
    fun logoutClosesTheMessengerAndForgetsTheUser() {
        val client = initialized()
        loginIdentifiedUser(IntercomIdentifiedUserOptions(userId = "7"), null)
        UTSMain.settle()
        setUserJwt("jwt-2")
        presentMessenger()
        assertEquals(IntercomSpace.Messages, client.presentedSpace)
        logout()
        assertFalse(client.loggedIn)
        assertNull(client.registration)
        assertNull(client.userJwt)
        assertNull(client.presentedSpace)
    }
}
