/*
 * Lists the button properties an implementing object must expose as mutable values: look, icon and
 * loading options, hover timing, and open-type and message-card settings.
 */
package uni.UNI30D9621

import io.dcloud.uts.UTSJSONObject

/**
 * 按钮组件属性，包括 type、size、shape、variant 等
 */
interface ButtonProps {
    var type: String
    var variant: String
    var size: String
    var block: Boolean
    var shape: String
    var radius: String
    var disabled: Boolean
    var loading: Boolean
    var icon: String
    var suffix: String
    var ariaLabel: String
    var gap: String
    var iconSize: String
    var color: String
    var textColor: String
    var loadingProps: UTSJSONObject
    /**
     * lStyle is the only member typed Any?, and so the only one that may hold null.
     */
    var lStyle: Any?
    var lId: String
    var openType: String
    var sessionFrom: String
    var sendMessageTitle: String
    var sendMessagePath: String
    var sendMessageImg: String
    var showMessageCard: Boolean
    var appParameter: String
    var hoverStopPropagation: Boolean
    /**
     * The two hover timings are Number, not String like the size and color values.
     */
    var hoverStartTime: Number
    var hoverStayTime: Number
    var lang: String
    var content: String
    var fontSize: String
    var formType: String
    var ghost: Boolean
    var hoverClass: String
}
