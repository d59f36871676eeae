/*
 * Declares a Gson TypeToken for Any?, keeping that generic type available at runtime.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLoginRegisterSetupLambda32Lambda8InlinedRequest1 : TypeToken<Any?>()
