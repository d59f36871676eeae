// Replaces the `l-cell-group` component of the lime UI plugin, which can't be had: only its class
// is needed (CellGroupProvide.props names it as a type); nothing renders it.
package uni.UNI30D9621

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent

open class GenUniModulesLimeCellComponentsLCellGroupLCellGroup : VueComponent, CellGroupProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var title: String? by `$props`
    override var inset: Boolean by `$props`
}
