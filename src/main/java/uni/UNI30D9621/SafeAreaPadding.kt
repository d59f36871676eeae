package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.plus

/**
 * Paddings that keep full-screen pages clear of the status bar and the home indicator, as CSS
 * lengths.
 */
fun getSafeAreaPadding(): String {
    return getSystemInfoSync().safeAreaInsets.top + "px"
}

fun getSafeAreaBottomPadding(): String {
    return getSystemInfoSync().safeAreaInsets.bottom + "px"
}
