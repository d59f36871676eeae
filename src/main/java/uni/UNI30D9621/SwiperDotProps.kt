package uni.UNI30D9621

import io.dcloud.uts.UTSArray

interface SwiperDotProps {
    // 字段 field
    var field: String?
    // 列表类型 type
    var type: String?
    // 当前活动项 current
    var current: Number?
    // 列表 list
    var list: UTSArray<Any>?
    // 字号 fontSize
    var fontSize: String?
    // 字体颜色 color
    var color: String?
    // 活动项的颜色 activeColor
    var activeColor: String?
    // 非活动项的颜色 inactiveColor
    var inactiveColor: String?
    // 总数 total
    var total: Number?
}
