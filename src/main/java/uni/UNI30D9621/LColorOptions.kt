/*
 * Holds optional color parsing settings: the output format and the gradient replacement mode.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSObject

open class LColorOptions(
    // 色值解析后要输出的格式。
    var format: String? = null,

    // 渐变色替换模式。
    var gradientType: String? = null
) : UTSObject()
