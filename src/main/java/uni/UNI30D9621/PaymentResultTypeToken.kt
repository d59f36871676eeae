/*
 * A Gson TypeToken subclass that captures Any and has an empty body.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PaymentResultTypeToken : TypeToken<Any>() {
}
