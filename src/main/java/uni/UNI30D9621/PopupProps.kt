package uni.UNI30D9621

/**
 * Only visible and the Any? fields (lStyle, radius, overlayStyle) may be null; all others always
 * hold a value.
 */
interface PopupProps {
    /** 是否需要遮罩层 */
    var overlay: Boolean
    /** 弹出位置 */
    var position: String
    /** 弹出层的过度动画名，可自定义 */
    var transitionName: String
    /** 是否可以关闭 */
    var closeable: Boolean
    /** 关闭按钮图标 */
    var closeIcon: String
    /** 图标颜色 */
    var iconColor: String
    /**
     * Typed Any?, so any style value or null is accepted.
     */
    var lStyle: Any?
    var bgColor: String
    var duration: Number
    /** 圆角大小 */
    var radius: Any?
    /** 是否防止滚动穿越 */
    var preventScrollThrough: Boolean
    /** 遮罩层样式 */
    var overlayStyle: Any?
    /** 是否在顶部添加安全区域内边距 */
    var safeAreaInsetTop: Boolean
    /** 是否在底部添加安全区域内边距 */
    var safeAreaInsetBottom: Boolean
    /** z-index值 */
    var zIndex: Number
    /** 是否点击 overlay 后关闭 */
    var closeOnClickOverlay: Boolean
    /** 控制组件显示隐藏 */
    var visible: Boolean?
    /** 是否在关闭 Popup 时销毁 Popup 组件 */
    var destroyOnClose: Boolean
}
