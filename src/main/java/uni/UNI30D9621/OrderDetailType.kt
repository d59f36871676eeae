/*
 * A Gson TypeToken that keeps the OrderInfoS type available at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class OrderDetailType : TypeToken<OrderInfoS>() {}
