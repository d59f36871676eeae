/*
 * Exposes Intercom controls to the uni-app side as function values. Each one forwards to
 * IntercomBridge. setApiKey gets the Application from the current uni activity and initializes the
 * bridge, and the other calls go through Intercom.client(), so they rely on it having run first.
 * The login calls turn the bridge's (Boolean, String?) outcome into an IntercomResult through
 * emit.
 */
package uts.sdk.modules.utsIntercom

import android.app.Application

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

// ==========================================
// 核心輔助函式 (Helpers)
// ==========================================

fun getApplication(): Application? {
    // With no current activity this returns null, so setApiKey logs an error instead of
    // initializing.
    val activity = UTSAndroid.getUniActivity()
    if (activity == null) {
        return null
    }
    return activity.getApplication()
}

/**
 * A null callback drops the result. An empty or null message leaves result.message null, so a
 * failure reporting "" becomes success=false with message null.
 */
fun emit(callback: ((IntercomResult) -> Unit)?, success: Boolean, message: String?) {
    if (callback == null) return
    val result = IntercomResult(success)
    if (!message.isNullOrEmpty()) {
        result.message = message
    }
    callback(result)
}

// ==========================================
// 導出函式 (Exported Functions)
// ==========================================

val setApiKey: (IntercomApiKeyOptions) -> Unit = { options ->
    val app = getApplication()
    if (app == null) {
        console.error("[uts-intercom] Application not available")
    } else {
        IntercomBridge.initialize(app, options.apiKey, options.appId)
    }
}

/**
 * A null or empty JWT is ignored without any error.
 */
val setUserJwt: (String?) -> Unit = { userJwt ->
    if (!userJwt.isNullOrEmpty()) {
        IntercomBridge.setUserJwt(userJwt)
    }
}

val setLauncherVisible: (Boolean) -> Unit = { visible ->
    IntercomBridge.setLauncherVisible(visible)
}

val loginUnidentifiedUser: (((IntercomResult) -> Unit)?) -> Unit = { callback ->
    IntercomBridge.loginUnidentified { success, message ->
        emit(callback, success, message)
    }
}

/**
 * Empty strings become null. The bridge prefers userId, so when both are given only userId is
 * used.
 */
val loginIdentifiedUser: (IntercomIdentifiedUserOptions, ((IntercomResult) -> Unit)?) -> Unit = { options, callback ->
    val uid = options.userId ?: ""
    val email = options.email ?: ""

    IntercomBridge.loginIdentified(
        if (uid.isNotEmpty()) uid else null,
        if (email.isNotEmpty()) email else null
    ) { success, message ->
        emit(callback, success, message)
    }
}

val presentMessenger: () -> Unit = {
    IntercomBridge.presentMessenger()
}

val logout: () -> Unit = {
    IntercomBridge.logout()
}
