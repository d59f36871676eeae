/*
 * A Gson TypeToken for Any. The phone request passes its raw class name to the listener.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class PhoneNumberRawType : TypeToken<Any>() {}
