/*
 * Captures the EsimOrderData type in its generic supertype so JSON parsing keeps it at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal open class EsimOrderDataTypeToken: TypeToken<EsimOrderData>() {
}
