/*
 * Wraps the Intercom Android SDK in static calls. initialize runs the SDK setup once per process,
 * so later keys are ignored. The login methods adapt IntercomStatusCallback to a (Boolean,
 * String?) callback that receives null on success and the SDK error message on failure.
 */
package uts.sdk.modules.utsIntercom

import android.app.Application

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.identity.Registration

import kotlin.jvm.JvmStatic

@Suppress("unused")
object IntercomBridge {
    /**
     * logout does not reset this process-wide flag, so Intercom is never initialized a second
     * time.
     */
    private var initialized = false

    @JvmStatic
    fun initialize(application: Application, apiKey: String, appId: String) {
        if (initialized) return
        Intercom.initialize(application, apiKey, appId)
        initialized = true
    }

    @JvmStatic
    fun setUserJwt(jwt: String) {
        if (jwt.isEmpty()) return
        Intercom.client().setUserJwt(jwt)
    }

    @JvmStatic
    fun setLauncherVisible(visible: Boolean) {
        // The same visibility is applied to the launcher and to in-app messages, so hiding one
        // hides both.
        val visibility = if (visible) Intercom.Visibility.VISIBLE else Intercom.Visibility.GONE
        Intercom.client().setLauncherVisibility(visibility)
        // 連動控制 In-App Message 顯示狀態
        Intercom.client().setInAppMessageVisibility(visibility)
    }

    @JvmStatic
    fun loginUnidentified(callback: ((Boolean, String?) -> Unit)?) {
        Intercom.client().loginUnidentifiedUser(object : IntercomStatusCallback {
            override fun onSuccess() { callback?.invoke(true, null) }
            override fun onFailure(intercomError: IntercomError) { callback?.invoke(false, intercomError.errorMessage) }
        })
    }

    @JvmStatic
    fun loginIdentified(userId: String?, email: String?, callback: ((Boolean, String?) -> Unit)?) {
        // userId 優先，否則使用 email
        val registration = when {
            // userId wins: with userId "u1" and email "a@b", registration uses "u1" only.
            !userId.isNullOrEmpty() -> Registration.create().withUserId(userId)
            !email.isNullOrEmpty() -> Registration.create().withEmail(email)
            else -> null
        }

        // With neither value present, this fails right away with a fixed message and never calls
        // the SDK.
        if (registration == null) {
            callback?.invoke(false, "userId or email required")
            return
        }

        Intercom.client().loginIdentifiedUser(registration, object : IntercomStatusCallback {
            override fun onSuccess() { callback?.invoke(true, null) }
            override fun onFailure(intercomError: IntercomError) { callback?.invoke(false, intercomError.errorMessage) }
        })
    }

    @JvmStatic
    fun presentMessenger() {
        // Opens the messenger on its Messages space.
        Intercom.client().present(IntercomSpace.Messages)
    }

    @JvmStatic
    fun logout() {
        Intercom.client().logout()
    }
}
