package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Type token for Any.
 */
internal class PostEmailPlainType : TypeToken<Any>() {
}

// PostEmailRequest names this token PostEmailTokenType.
internal typealias PostEmailTokenType = PostEmailPlainType
