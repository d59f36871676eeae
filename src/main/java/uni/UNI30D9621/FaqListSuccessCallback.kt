package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * FaqListSuccess for a caller whose resolve takes a list of non-null items.
 */
internal fun FaqListSuccessCallback(reject: (Any?) -> Unit, resolve: (UTSArray<FAQListDatum>) -> Unit, genericTypeT: Type?): (RequestSuccess<Any?>) -> Unit {
    return FaqListSuccess(reject, fun(list: UTSArray<FAQListDatum?>?) {
        resolve(list as UTSArray<FAQListDatum>)
    }, genericTypeT)
}
