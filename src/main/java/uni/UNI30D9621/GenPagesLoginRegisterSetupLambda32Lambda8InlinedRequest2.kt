/*
 * A second Gson TypeToken for Any?, with the same role as Request1.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLoginRegisterSetupLambda32Lambda8InlinedRequest2 : TypeToken<Any?>()
