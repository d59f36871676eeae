/*
 * Gson token capturing String as a reflected generic Type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class InterComTokenStringType : TypeToken<String>()
