package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.console

// Storage key of the signed-in user; Http removes it, with the token, on a 401.
private const val USER_INFO_KEY = "APP_USER_INFO_DATA"

/**
 * The user shown while nobody is signed in: id 0, so pages that check id > 0 treat it as a guest.
 */
private fun loggedOutUserInfo(): UserInfo {
    return UserInfo(0, 0, "", "", 0, null, 0, 0, "", false, 0, null)
}

/**
 * The user saved by the last setUserInfo, restored at launch; a missing or unreadable entry means
 * nobody is signed in.
 */
private fun initUserData(): UserInfo {
    val cache = getStorageSync(USER_INFO_KEY)
    if (cache == null || cache == "") {
        return loggedOutUserInfo()
    }
    try {
        return JSON.parse<UserInfo>(JSON.stringify(cache), InitUserDataUserInfoToken().type) ?: loggedOutUserInfo()
    } catch (e: Throwable) {
        console.error("[user] stored user info unreadable", e)
        return loggedOutUserInfo()
    }
}

val userState: Ref<UserInfo> = ref(initUserData())

fun setUserInfo(info: UserInfo) {
    userState.value = info
    setStorageSync(USER_INFO_KEY, info)
}

/**
 * Signs out on this device: the user becomes the guest and the stored user and token are removed.
 */
fun clearUserInfo() {
    userState.value = loggedOutUserInfo()
    removeStorageSync(USER_INFO_KEY)
    removeStorageSync("AppToken")
}
