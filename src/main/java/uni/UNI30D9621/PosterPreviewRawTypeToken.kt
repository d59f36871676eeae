/*
 * Gson type token for Any; its raw type name is passed to the request listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PosterPreviewRawTypeToken : TypeToken<Any>()
