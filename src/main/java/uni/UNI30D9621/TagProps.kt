package uni.UNI30D9621

interface TagProps {
    // 主题色彩 type
    var type: String?
    // 形状 shape
    var shape: String?
    // 大小 size
    var size: String?
    // 背景色 color
    var color: String?
    // 文字颜色 textColor
    var textColor: String?
    // 圆角 radius
    var radius: String?
    // 字体大小 fontSize
    var fontSize: String?
    // 内边距 padding
    var padding: String?
    // 标签变体 variant
    var variant: String?
    // 标签内容 content
    var content: String
    // 前置内容 prefix
    var prefix: String?
    // 是否显示关闭按钮 closable
    var closable: Boolean?
    // 是否禁用 disabled
    var disabled: Boolean?
    // 图标 icon
    var icon: String?
    // 自定义最大宽度 maxWidth
    var maxWidth: String?
}
