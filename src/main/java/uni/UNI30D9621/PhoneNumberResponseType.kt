/*
 * A Gson TypeToken for Any. The phone request gives its Type to RequestNetworkListener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class PhoneNumberResponseType : TypeToken<Any>() {}
