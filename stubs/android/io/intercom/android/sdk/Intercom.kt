// Stand-in for the Intercom SDK (io.intercom.android.sdk.Intercom), a support-chat service that is not rebuilt:
// it keeps what it is told and answers the login calls through their callbacks, posted to the app's main thread.
package io.intercom.android.sdk

import android.app.Application
import io.dcloud.uts.UTSMain
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    enum class Visibility { VISIBLE, GONE }

    var apiKey: String? = null; private set
    var appId: String? = null; private set
    var userJwt: String? = null; private set
    var loggedIn = false; private set
    /** The identified user's registration; null for an unidentified user or none. */
    var registration: Registration? = null; private set
    var launcherVisibility = Visibility.GONE; private set
    var inAppMessageVisibility = Visibility.VISIBLE; private set
    /** The space the messenger shows, or null while it is closed. */
    var presentedSpace: IntercomSpace? = null; private set

    fun setUserJwt(jwt: String) { userJwt = jwt }
    fun setLauncherVisibility(visibility: Visibility) { launcherVisibility = visibility }
    fun setInAppMessageVisibility(visibility: Visibility) { inAppMessageVisibility = visibility }

    fun loginUnidentifiedUser(callback: IntercomStatusCallback) = login(null, callback)
    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback) = login(registration, callback)

    private fun login(registration: Registration?, callback: IntercomStatusCallback) {
        val error = when {
            apiKey == null -> IntercomError(1, "Intercom has not been initialized")
            registration != null && registration.userId.isNullOrEmpty() && registration.email.isNullOrEmpty() ->
                IntercomError(2, "A registration needs a userId or an email")
            else -> null
        }
        if (error == null) {
            loggedIn = true
            this.registration = registration
        }
        UTSMain.post { if (error == null) callback.onSuccess() else callback.onFailure(error) }
    }

    fun present(space: IntercomSpace) {
        if (apiKey == null || !loggedIn) return
        presentedSpace = space
        println("Intercom messenger: $space")
    }

    fun logout() {
        loggedIn = false
        registration = null
        userJwt = null
        presentedSpace = null
    }

    companion object {
        private val client = Intercom()

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            client.apiKey = apiKey
            client.appId = appId
        }

        @JvmStatic
        fun client(): Intercom = client
    }
}
