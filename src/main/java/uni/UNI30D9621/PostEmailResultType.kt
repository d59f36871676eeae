package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Type token for Any, passed to a listener as the result type.
 */
internal class PostEmailResultType : TypeToken<Any>() {
}

// UserInfoGetRequest names this token UserInfoResultType.
internal typealias UserInfoResultType = PostEmailResultType
