/*
 * Type token capturing a nullable UTSArray of nullable FAQListDatum for reflective parsing.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class FaqListDataType : TypeToken<UTSArray<FAQListDatum?>?>()
