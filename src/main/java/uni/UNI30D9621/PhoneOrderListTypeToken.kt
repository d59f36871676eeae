package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 用于反射获取 NumberRes 的类型
 */
class PhoneOrderListTypeToken : TypeToken<NumberRes>() {}
