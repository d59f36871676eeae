/*
 * Holds the generic type of a bare SMSListData.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PhoneSmsListTypeToken: TypeToken<SMSListData>()
