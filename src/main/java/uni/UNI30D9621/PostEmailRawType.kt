package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * The name of its raw type is meant for a request listener.
 */
internal class PostEmailRawType : TypeToken<Any>() {
}

// PostEmailRequest and UserInfoGetRequest name this token by their own names.
internal typealias PostEmailRawTypeToken = PostEmailRawType
internal typealias UserInfoRawType = PostEmailRawType
