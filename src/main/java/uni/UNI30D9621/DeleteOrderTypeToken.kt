/*
 * Declares a Gson type token fixed to Any, which captures that type for reflection at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class DeleteOrderTypeToken: TypeToken<Any>()
