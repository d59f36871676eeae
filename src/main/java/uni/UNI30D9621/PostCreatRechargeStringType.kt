/*
 * Captures String as a reflective Gson type token subclass.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PostCreatRechargeStringType : TypeToken<String>() {
}
