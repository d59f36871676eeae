/*
 * A Gson TypeToken that keeps the nested ApiResponse<OrderInfoS> generic type at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

internal class OrderDetailWrappedType : TypeToken<ApiResponse<OrderInfoS>>() {}
