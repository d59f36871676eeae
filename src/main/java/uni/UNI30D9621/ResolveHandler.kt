/*
 * Each function only returns an existing handler under the name its request calls: messages
 * success via UserMessagesSuccessHandler, payment-status success via QueryPaymentStatusSuccess,
 * and failures via LoginFail.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * The success and fail handlers that UserMessagesGet and QueryPaymentStatusPost ask for by these
 * names.
 */
internal fun resolveHandler(reject: (Any?) -> Unit, resolve: (UTSArray<messageItem>) -> Unit, genericTypeT: Type): (RequestSuccess<Any?>) -> Unit {
    return UserMessagesSuccessHandler(reject, resolve, genericTypeT)
}

internal fun createSuccessListener(reject: (Any) -> Unit, resolve: (ThirdPartyResData) -> Unit, genericType: Type): (RequestSuccess<Any>) -> Unit {
    return QueryPaymentStatusSuccess(reject, resolve, genericType)
}

/**
 * Any failure passed here goes through LoginFail with the given url, whichever request it belongs
 * to.
 */
internal fun createFailListener(url: String, reject: (Any) -> Unit): (RequestFail) -> Unit {
    return LoginFail(url, reject)
}
