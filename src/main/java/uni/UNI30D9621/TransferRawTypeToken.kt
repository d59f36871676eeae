/*
 * Records Any; TransferPostAction passes its raw type name to RequestNetworkListener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class TransferRawTypeToken: TypeToken<kotlin.Any>() {
}
