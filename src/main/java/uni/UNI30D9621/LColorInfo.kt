/*
 * Carries a parsed color's r, g, b and a channels, which are required, plus an optional success
 * flag and output format.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LColorInfo(
    // 是否解析成功
    var ok: Boolean? = null,

    // 解析后要输出的格式。
    var format: String? = null,

    @JsonNotNull
    var r: Number,

    @JsonNotNull
    var g: Number,

    @JsonNotNull
    var b: Number,

    @JsonNotNull
    var a: Number
) : UTSObject()
