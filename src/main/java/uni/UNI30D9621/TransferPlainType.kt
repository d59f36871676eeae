/*
 * A TypeToken subclass that records the type Any at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class TransferPlainType: TypeToken<kotlin.Any>() {
}
