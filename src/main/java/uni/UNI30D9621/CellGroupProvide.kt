/*
 * Bundles a reactive array of numbers named children with the cell group component's props; both
 * are required.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CellGroupProvide (@JsonNotNull
var children: Ref<UTSArray<Number>>, @JsonNotNull
var props: GenUniModulesLimeCellComponentsLCellGroupLCellGroup) : UTSObject() {
}
