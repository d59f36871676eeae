/*
 * Type token for Any, carrying no more specific type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class EsimPackageRtObjectType: TypeToken<Any>() {
}
