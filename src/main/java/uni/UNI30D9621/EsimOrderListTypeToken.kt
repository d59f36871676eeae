package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 用于反射获取 EsimListRes 的类型
 */
class EsimOrderListTypeToken : TypeToken<EsimListRes>() {}
