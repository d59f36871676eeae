package uni.UNI30D9621

import io.dcloud.uts.UTSArray

interface SegmentedProps {
    // 选项数组 options
    var options: UTSArray<String>
    // 主题色 activeColor
    var activeColor: String?
    // 字体颜色 color
    var color: String?
    // 字体大小 fontSize
    var fontSize: String?
    // 当前选中项 value
    var value: Number?
    // 尺寸 size
    var size: String?
    // 形状 shape
    var shape: String?
    // 类型 type
    var type: String?
    // 是否禁用 disabled
    var disabled : Boolean?
    // 内边距 padding
    var padding: String?
    // 滑块颜色 sliderColor
    var sliderColor: String?
    // 背景色 bgColor
    var bgColor: String?
    // 高度 height
    var height: String?
    // 立即变更 immediate
    var immediate: Boolean?
}
