package uni.UNI30D9621

import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

/**
 * BEM 命名规范工具类（变量版本）
 * 支持自定义命名空间和分隔符，使用变量模式生成方法
 * 
 * 使用示例:
 * ```kotlin
 * // 创建支持变量的 BEM 实例
 * val bem = Bem(BemConfig("u", "-", "__", "--") , "button");
 * 
 * bem.b(); // "u-button"
 * bem.e("icon"); // "u-button__icon" 
 * bem.em("icon", "large"); // "u-button__icon--large"
 * 
 * // 条件生成
 * bem.e("icon", false); // ""
 * ```
 */
open class Bem(config: BemConfig, block: Any) {
    /**
     * The separators are copied from the config once. Reassigning a BemConfig field later does not
     * change an existing Bem.
     */
    private var namespace: String
    private var blockSeparator: String
    private var elementSeparator: String
    private var modifierSeparator: String
    // 基础前缀
    private var prefix: String

    /**
     * The prefix is built once here. With BemConfig("u", "-", "__", "--") and block "button" it
     * becomes "u-button".
     */
    init {
        this.namespace = config.namespace
        this.blockSeparator = config.blockSeparator
        this.elementSeparator = config.elementSeparator
        this.modifierSeparator = config.modifierSeparator
        // 创建基础前缀
        this.prefix = this.namespace + this.blockSeparator + block.toString(10)
    }

    /**
     * 生成块级类名
     * 示例：bem.b() => "u-button"
     * @return 块级类名
     */
    open fun b(): String {
        // b ignores any condition and always returns the prefix.
        return this.prefix
    }

    /**
     * 生成元素类名
     * 示例：bem.e("icon") => "u-button__icon"
     * 当 kIs 为 false 时，返回空字符串；当 element 为 null 时，返回块级类名
     * @param element 元素名
     * @param kIs 是否生成（默认为 true）
     * @return 元素类名
     */
    open fun e(element: Any?, kIs: Any? = true): String {
        // 如果条件不满足，直接返回空字符串
        if (!this.shouldGenerate(kIs)) {
            return ""
        }
        // 如果 element 为 null，只返回块级类名
        if (element == null) {
            return this.prefix
        }
        // An empty element is not treated like null: e("") gives "u-button__".
        return this.prefix + this.elementSeparator + element.toString_number_nullable(10)
    }

    /**
     * 生成修饰符类名
     * 示例：bem.m("large") => "u-button--large"
     * 当 kIs 为 false 时，返回空字符串；当 modifier 为 null 或空字符串时，返回块级类名
     * @param modifier 修饰符名
     * @param kIs 是否生成（默认为 true）
     * @return 修饰符类名
     */
    open fun m(modifier: Any?, kIs: Any? = true): String {
        // 如果条件不满足，直接返回空字符串
        if (!this.shouldGenerate(kIs)) {
            return ""
        }
        // 如果 modifier 为 null 或空字符串，只返回块级类名
        if (modifier == null || modifier == "") {
            // Unlike e and em, m treats an empty string the same as null.
            return this.prefix
        }
        return this.prefix + this.modifierSeparator + modifier.toString_number_nullable(10)
    }

    /**
     * 生成元素修饰符类名
     * 示例：bem.em("icon", "large") => "u-button__icon--large"
     * 当 kIs 为 false 时，返回空字符串
     * @param element 元素名
     * @param modifier 修饰符名
     * @param kIs 是否生成（默认为 true）
     * @return 元素修饰符类名
     */
    open fun em(element: Any, modifier: Any?, kIs: Any? = true): String {
        // 如果条件不满足，直接返回空字符串
        if (!this.shouldGenerate(kIs)) {
            return ""
        }
        // 如果 modifier 为 null，只返回元素类名
        if (modifier == null) {
            // Only a null modifier is omitted. em("icon", "") gives "u-button__icon--".
            return this.prefix + this.elementSeparator + element.toString(10)
        }
        return this.prefix + this.elementSeparator + element.toString(10) + this.modifierSeparator + modifier.toString_number_nullable(10)
    }

    /**
     * 生成完整的 BEM 类名
     * 示例：bem.bem("button", null, null) => "u-button"
     * 示例：bem.bem("button", "icon", null) => "u-button__icon"
     * 示例：bem.bem("button", "icon", "large") => "u-button__icon--large"
     * 示例：bem.bem("button", "icon", "large", false) => ""
     * @param block 块级元素名
     * @param element 元素名（可选）
     * @param modifier 修饰符名（可选）
     * @param kIs 是否生成（默认为 true）
     * @return 完整的 BEM 类名
     */
    open fun bem(block: Any, element: Any?, modifier: Any?, kIs: Any? = true): String {
        // 如果条件不满足，直接返回空字符串
        if (!this.shouldGenerate(kIs)) {
            return ""
        }
        // This uses the block argument, not the one given to the constructor. Only the namespace
        // and separators are shared, so bem("card", "body", null) gives "u-card__body".
        var className = this.namespace + this.blockSeparator + block.toString(10)
        // 如果元素不为空，添加元素部分
        if (element != null) {
            className = className + this.elementSeparator + element.toString_number_nullable(10)
        }
        // 如果修饰符不为空，添加修饰符部分
        if (modifier != null) {
            className = className + this.modifierSeparator + modifier.toString_number_nullable(10)
        }
        return className
    }

    /**
     * 判断是否应该生成类名
     * 当 kIs 为 false、0 或空字符串时，返回 false
     * @param kIs 是否生成
     * @return 是否应该生成
     */
    private fun shouldGenerate(kIs: Any? = true): Boolean {
        // 如果条件为 false、0 或空字符串，不生成类名
        if (kIs == false || (kIs != null && numberEquals(kIs, 0)) || kIs == "") {
            // Generation is suppressed when kIs is false, a number equal to 0, or "".
            return false
        }
        return true
    }
}
