/*
 * Declares a named subclass of TypeToken that captures Any as its type argument.
 */
package uni.UNI30D9621

import io.dcloud.uts.gson.reflect.TypeToken

class PostRegisterTypeToken : TypeToken<Any>() {}
