/*
 * Renders an empty navigation-bar placeholder whose height and top padding follow the device's top
 * safe-area inset. Setup reads the system insets once, and the returned render function builds a
 * single view with the "nav_bar" class and an inline style computed from those insets. The inline
 * paddingTop and height take the place of the class values from styles0.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets

open class GenComponentsEsimPlaceholder : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenComponentsEsimPlaceholder) -> Any? = fun(__props: GenComponentsEsimPlaceholder): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy!!;
            val __props = __ctx as GenComponentsEsimPlaceholder;
            val _cache = __ins.renderCache;
            // Read once when setup runs; every later render reuses this value without querying the
            // system again.
            val safeAreaInsets = getSystemInfoSync().safeAreaInsets;
            // With a top inset of 24, paddingTop is 34px and height is 76.5px; with an inset of 0,
            // paddingTop is 10px and height is 52.5px.
            return fun(): Any? {
                // Nav bar is pushed down by the top safe-area inset
                return _cE("view", _uM("class" to "nav_bar", "style" to _nS(_uM("paddingTop" to if (numberEquals(unref(safeAreaInsets)?.top, 0)) {
                    "10px";
                } else {
                    (unref(safeAreaInsets) as SafeAreaInsets).top + 10 + "px";
                }, "height" to (unref(safeAreaInsets) as SafeAreaInsets).top + 52.5 + "px"))), null, 4);
            }
            ;
        };
        // Built from styles0 on first access and then kept for later reads.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class defaults in rpx; the render's inline style takes the place of paddingTop
                // and height.
                return _uM("nav_bar" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "width" to "100%", "height" to "44rpx")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        // Declares no props, so propsNeedCastKeys stays empty.
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
