package uni.UNI30D9621

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.utsIntercom.IntercomApiKeyOptions
import uts.sdk.modules.utsIntercom.IntercomIdentifiedUserOptions
import uts.sdk.modules.utsIntercom.IntercomResult
import uts.sdk.modules.utsIntercom.loginIdentifiedUser
import uts.sdk.modules.utsIntercom.loginUnidentifiedUser
import uts.sdk.modules.utsIntercom.logout
import uts.sdk.modules.utsIntercom.presentMessenger
import uts.sdk.modules.utsIntercom.setApiKey
import uts.sdk.modules.utsIntercom.setLauncherVisible
import uts.sdk.modules.utsIntercom.setUserJwt

/**
 * The support chat of the contact page. The workspace's keys are placeholders: the Intercom SDK is
 * a stand-in here and checks none.
 */
private val intercomConfig = IntercomConfig(
    appId = "support-app",
    apiBase = "https://api-iam.intercom.io",
    iosApiKey = "ios_sdk-support",
    androidApiKey = "android_sdk-support"
)

private var intercomInitialized = false
// Who the messenger is logged in as: a user id, "" for a guest, null before any login.
private var intercomUser: String? = null

private fun initIntercom() {
    if (intercomInitialized) {
        return
    }
    setApiKey(IntercomApiKeyOptions(intercomConfig.appId, intercomConfig.androidApiKey))
    // The contact page has its own entry, so the floating launcher stays hidden.
    setLauncherVisible(false)
    intercomInitialized = true
}

// Logs the messenger in as `user` ("" a guest), logging out a different earlier one first.
private fun loginIntercom(user: String, login: (((IntercomResult) -> Unit)?) -> Unit): UTSPromise<Unit> {
    return UTSPromise<Unit>(fun(resolve, reject) {
        if (intercomUser == user) {
            resolve(Unit)
            return
        }
        if (intercomUser != null) {
            logout()
            intercomUser = null
        }
        login(fun(result: IntercomResult) {
            if (result.success) {
                intercomUser = user
                resolve(Unit)
            } else {
                reject(UTSError(result.message ?: "Intercom login failed"))
            }
        })
    })
}

// Starts the messenger, for the signed-in user or, with null, as a guest.
fun prepareIntercom(user: UserInfo?): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        initIntercom()
        if (user != null) {
            await(refreshIntercomAppJwt(user))
        } else {
            await(loginIntercom("", loginUnidentifiedUser))
        }
    })
}

// Hands the messenger a fresh token of the user from the backend, and logs the user in.
fun refreshIntercomAppJwt(user: UserInfo): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        initIntercom()
        val jwt = await(GlobalAPI.getintercomTokenAPI())
        setUserJwt(jwt)
        await(loginIntercom(user.id.toString(10), fun(callback: ((IntercomResult) -> Unit)?) {
            setUserJwt(jwt) // again: logging out an earlier user cleared it
            loginIdentifiedUser(IntercomIdentifiedUserOptions(userId = user.id.toString(10), email = user.passport), callback)
        }))
    })
}

suspend fun openIntercomMessenger(user: UserInfo?) {
    if (user != null) {
        openIntercomMessengerLambda(user)
        return
    }
    await(prepareIntercom(null))
    openIntercomAppMessenger()
}

fun openIntercomAppMessenger() {
    presentMessenger()
}
