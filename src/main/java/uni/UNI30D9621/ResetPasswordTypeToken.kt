package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Captures the Any type whose Type goes to RequestNetworkListener.
 */
class ResetPasswordTypeToken(): TypeToken<Any>()

// RegisterPostExecutor names this token RegisterTypeToken.
typealias RegisterTypeToken = ResetPasswordTypeToken
