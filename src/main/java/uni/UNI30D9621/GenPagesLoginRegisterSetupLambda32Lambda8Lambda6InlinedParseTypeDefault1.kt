/*
 * A Gson TypeToken capturing the nullable GenPagesLoginRegister.datatype, so parsing can target
 * that type.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLoginRegisterSetupLambda32Lambda8Lambda6InlinedParseTypeDefault1 : TypeToken<GenPagesLoginRegister.datatype?>()
