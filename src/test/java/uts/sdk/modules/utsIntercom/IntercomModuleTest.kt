/*
 * Exercises the module's Intercom functions against the client reached through Intercom.client(),
 * and the contact page that calls them inside the booted app. Every test but the uninitialised one
 * first stores a new Robolectric activity in UTSAndroid.uniActivity. Login answers arrive through
 * main-thread work, so tests call UTSMain.settle() before reading a result. Only the first
 * setApiKey in a run takes effect, so the methods run in name order and the test that must see no
 * key sorts first. All later tests find key1 and app1 in place.
 */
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
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNI30D9621.AppHarness
import uni.UNI30D9621.clearUserInfo

/** The app on the console host with the replacement server, inside Robolectric's sandbox (booted once). */
private val app by lazy { AppHarness.boot(); object : AppHarness() {} }

@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // setApiKey counts once a run
class IntercomModuleTest {
    @Test
    fun setApiKeyThenLoginIdentifiedUserThenPresentMessenger() {
        // The module reaches the activity through this field, so each test sets a fresh one before
        // calling it.
        UTSAndroid.uniActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        setApiKey(IntercomApiKeyOptions(appId = "app1", apiKey = "key1"))

        var result: IntercomResult? = null
        UTSMain.run { // called as the app calls it, on the main thread
            loginIdentifiedUser(IntercomIdentifiedUserOptions(userId = "42", email = "a@example.com")) { result = it }
            assertNull(result) // answered later, on the main thread
        }
        // Runs the queued main-thread work, which is where the login answer is delivered.
        UTSMain.settle()
        assertTrue(result!!.success)
        assertNull(result!!.message)

        presentMessenger()
        val client = Intercom.client()
        assertEquals("42", client.registration!!.userId)
        assertNull(client.registration!!.email) // userId wins over email
        assertEquals(IntercomSpace.Messages, client.presentedSpace)
    }

    /**
     * Sets an activity and the key, then returns the client. After the first call in a run the key
     * stays key1, whatever is passed.
     */
    private fun initialized(): Intercom {
        UTSAndroid.uniActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        setApiKey(IntercomApiKeyOptions(appId = "app1", apiKey = "key1"))
        return Intercom.client()
    }

    @Test // first by name: before it, nothing in the run has set a key
    fun beforeSetApiKeyNoLoginAndOnlyTheFirstKeyCounts() {
        var result: IntercomResult? = null
        // No key has been set yet in this run, so the login is refused with a message.
        loginUnidentifiedUser { result = it }
        UTSMain.settle()
        assertFalse(result!!.success)
        assertEquals("Intercom has not been initialized", result!!.message)
        val client = initialized()
        assertEquals("key1", client.apiKey)
        assertEquals("app1", client.appId)
        // A second key changes nothing: the client keeps key1 and app1.
        setApiKey(IntercomApiKeyOptions(appId = "app2", apiKey = "key2"))
        assertEquals("key1", client.apiKey)
        assertEquals("app1", client.appId)
    }

    @Test
    fun setUserJwtIgnoresEmptyValues() {
        val client = initialized()
        setUserJwt("jwt-1")
        assertEquals("jwt-1", client.userJwt)
        // Neither an empty string nor null replaces the token already set.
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
        // Logs out first so no registration is left over from an earlier test. The unidentified
        // login must leave registration null.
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
        // An empty userId counts as absent, so the email is registered instead.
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
        // The callback may be null. The test checks the client's state instead of an answer.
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

    @Test
    fun contactPageWithASignedInUserOpensTheMessenger() {
        UTSAndroid.uniActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        logout()
        // The first use of app boots the harness. user() then signs in a fresh user.
        val user = app.user()
        app.open("/pages/my/my") // loads the user, as the app does before the contact row is reachable
        app.tapAt("\"联系我们\"")
        val client = Intercom.client()
        assertEquals(user.id.toString(), client.registration!!.userId)
        assertNull(client.presentedSpace)
        app.tapAt("\"在线客服\"")
        AppHarness.host.settle()
        assertEquals(IntercomSpace.Messages, client.presentedSpace)
        // Decodes the token's middle segment as base64url, which must hold the signed-in user's id
        // as user_id.
        val claims = String(java.util.Base64.getUrlDecoder().decode(client.userJwt!!.split(".")[1]))
        assertTrue(claims, claims.contains("\"user_id\":\"${user.id}\""))
    }

    @Test
    fun contactPageTakesAGuestAsUnidentifiedAndOpensNoMessengerWhenTheTokenFails() {
        UTSAndroid.uniActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        logout()
        // Clearing the stored user info makes the contact page treat the caller as a guest.
        UTSMain.run { clearUserInfo() }
        app.open("/pages/my/contant")
        app.tapAt("\"在线客服\"")
        AppHarness.host.settle()
        val client = Intercom.client()
        assertTrue(client.loggedIn)
        assertNull(client.registration)
        assertEquals(IntercomSpace.Messages, client.presentedSpace)

        // The guest logs out, then a user signs in and opens the contact page again, which gives
        // the client that user's token.
        logout()
        val user = app.user()
        app.open("/pages/my/my")
        app.tapAt("\"联系我们\"")
        assertNotNull(client.userJwt) // the guest's logout doesn't take the user's token with it
        AppHarness.server.state.tokens.remove("tok${user.id}") // signed out elsewhere: the JWT request fails
        app.tapAt("\"在线客服\"")
        AppHarness.host.settle()
        // Because the token request fails, the messenger is not opened.
        assertNull(client.presentedSpace)
    }
}
