/*
 * Each factory only forwards its arguments to a shared handler: success to PostEmailSuccess, fail
 * and complete to the UserAgent ones, and the type token is UserAgentTypeToken; nothing here keeps
 * state.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask

/**
 * PosterPreviewRequest is a copy of UserAgentRequest; its handlers are the common ones, for a list
 * of poster urls.
 */
internal fun PosterPreviewSuccessHandler(reject: (error: Any) -> Unit, resolve: (data: UTSArray<String>) -> Unit, genericTypeT: Type?): (res: RequestSuccess<Any>) -> Unit {
    // A null genericTypeT throws NullPointerException when the handler is built, not when the
    // response arrives.
    return PostEmailSuccess(reject, resolve, genericTypeT!!)
}

internal fun PosterPreviewFailHandler(fullUrl: Ref.ObjectRef<String>, reject: (error: Any) -> Unit): (err: RequestFail) -> Unit {
    return UserAgentFailHandler(fullUrl, reject)
}

internal fun PosterPreviewCompleteHandler(requestTask: Ref.ObjectRef<RequestTask>, showLoading: Boolean): (res: Any) -> Unit {
    return UserAgentCompleteHandler(requestTask, showLoading)
}

internal typealias PosterPreviewTypeToken = UserAgentTypeToken
