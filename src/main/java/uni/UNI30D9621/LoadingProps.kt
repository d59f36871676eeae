package uni.UNI30D9621

/**
 * 加载组件的属性配置
 */
interface LoadingProps {
    /**
     * 加载动画 id。
     */
    var type: String

    /**
     * 加载尺寸。
     */
    var size: String

    /**
     * 加载动画占满内容或者以内联显示。
     */
    var mode: String

    /**
     * 加载文案方向是否垂直。
     */
    var vertical: Boolean

    /**
     * 加载动画颜色。
     */
    var color: String

    /**
     * 加载文案。
     */
    var text: String

    /**
     * 加载文案大小。
     */
    var textSize: Any?

    /**
     * 加载文案颜色。
     */
    var textColor: String

    /**
     * 是否显示加载动画。
     */
    var animated: Boolean
}
