package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * BEM 配置
 * 定义 BEM 命名空间和分隔符
 */
open class BemConfig (
    @JsonNotNull
    open var namespace: String,
    @JsonNotNull
    open var blockSeparator: String,
    @JsonNotNull
    open var elementSeparator: String,
    @JsonNotNull
    open var modifierSeparator: String,
): UTSObject() {
}
