/*
 * Carries the OrderInfoS type for generic JSON conversion.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class RenewalNumberOrderInfoTypeToken: TypeToken<OrderInfoS>() {
}
