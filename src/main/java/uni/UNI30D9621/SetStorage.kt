package uni.UNI30D9621

import io.dcloud.uniapp.extapi.setStorageSync

/**
 * Stores at once: the login page reads the token back through Http right after setting it.
 */
fun setStorage(key: String, data: Any) {
    setStorageSync(key, data)
}
