/*
 * Waits for the user's JWT refresh to finish before opening the messenger.
 */
package uni.UNI30D9621

import io.dcloud.uts.await

internal suspend fun openIntercomMessengerLambda(user: UserInfo): Unit {
    refreshIntercomAppJwt(user).await();
    openIntercomAppMessenger();
}
