/*
 * Renders a selectable list of payment methods and lets a parent start a payment with the chosen
 * one. Setup loads the methods for platform APP, filters them by account and by the type prop, and
 * stores them in the reactive list. It then emits choosePay with the entry at methodIndex, so the
 * parent has a default choice. Tapping a row updates methodIndex and emits choosePay again; the
 * render function reads both refs, so the rows and the highlighted radio follow. The parent
 * reaches handlePay and methodType through the exposed map, and handlePay pays with whichever
 * entry methodIndex points at when it is called.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsEsimPayMethod : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The only prop is type. In getMethod, "order" keeps every loaded method and any other
         * value drops the balance method. It is declared required and also given "order" as a
         * default.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("type" to _uM("type" to "String", "required" to true, "default" to "order")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (GenComponentsEsimPayMethod, SetupContext) -> Any? = fun(props: GenComponentsEsimPayMethod, context: SetupContext): Any? {
            val expose = context.expose
            val currentInstance = getCurrentInstance()!!
            val _ctx = currentInstance.proxy as GenComponentsEsimPayMethod
            val _cache = currentInstance.renderCache
            val instance = getCurrentInstance()!!
            // Index into list of the chosen row. It starts at 0, so the first loaded entry is
            // selected by default and is the one emitted after loading.
            val methodIndex = ref<Number>(0)
            // Current app locale, read from the component proxy; the render function compares it
            // with zh-CN to choose between methodName and methodNameEn.
            val locale = computed({
                instance.proxy!!.`$locale`.value
            }
            )
            // Brand names drawn as a strip of overlapping icons on the LIANLIAN_KITEPAY row. Each
            // name maps to /static/pay/<name>.png, and its position picks an item_icon_<n> style.
            val allowList = _uA(
                "visa",
                "master",
                "jcb",
                "google-pay",
                "applepay",
                "alipay"
            )
            // Loaded methods, empty until getMethod assigns it; the render list, methodType and
            // handlePay all read it.
            val list = ref(_uA<PayMethodDatum>())
            // Fetches the methods once during setup. It is started without awaiting, so setup
            // returns its render function at once and the rows appear when list.value is assigned.
            val getMethod = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val platform = "APP"
                    var data = await(GlobalAPI.getPayMethodListAPI(platform))
                    // These two accounts never get payment method type 5
                    if (numberEquals(userState.value.id, 11930) || numberEquals(userState.value.id, 115171)) {
                        data = data.filter(fun(item: PayMethodDatum): Boolean {
                            return !numberEquals(item.methodType, 5)
                        }
                        )
                    }
                    // Example: with methods of types 1, 2 and the BALANCE type, type "order" shows
                    // all three, while any other type value leaves only 1 and 2.
                    if (props.type == "order") {
                        list.value = data
                    } else {
                        list.value = data.filter(fun(item: PayMethodDatum): Boolean {
                            return !numberEquals(item.methodType, PAY_METHOD_TYPE.get("BALANCE"))
                        }
                        )
                    }
                    // Emits the default choice only when something is left after filtering; an
                    // empty result emits nothing, so the parent receives no choosePay.
                    if (list.value.length > 0) {
                        uni__emit("choosePay", list.value[methodIndex.value])
                    }
                })
            }
            // Type of the selected method, or 0 while nothing valid is selected
            val methodType = computed(fun(): Number {
                val methods = list.value
                val index = methodIndex.value
                // Example: with three entries, index 2 returns the third entry's type, while index
                // 3 or an empty list yields 0.
                if (!numberEquals(methods.length, 0) && index >= 0 && index < methods.length) {
                    return methods[index].methodType
                }
                return 0
            }
            )
            // Row tap handler: it moves the highlighted radio through methodIndex and tells the
            // parent which entry was picked.
            val setMethodType = fun(index: Number, item: PayMethodDatum) {
                methodIndex.value = index
                uni__emit("choosePay", item)
            }
            // Exposed to the parent. It awaits setWalletType with the selected entry's walletType
            // first, then resolves to whatever unifiedPayment resolves to.
            val handlePay = fun(config: PaymentConfig): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val index = methodIndex.value
                    val item = list.value[index]
                    await(paymentService.setWalletType(item.walletType))
                    // The entry, its index and its payChannelCode all come from the selection
                    // taken before the wallet type was set. Changing the selection while the
                    // promise is pending does not affect the wallet type already set.
                    return@w await(paymentService.unifiedPayment(config, item, index, item.payChannelCode))
                })
            }
            // Only handlePay and methodType are exposed; the handlePay property on the class reads
            // its function back from this map.
            expose(_uM("handlePay" to handlePay, "methodType" to methodType))
            getMethod()
            return fun(): Any? {
                return _cE("view", _uM("class" to "method_list"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item: PayMethodDatum, index: Number, __index: Number, _cached: Any?): Any {
                        // Rows are keyed by item.id, so ids are expected to be unique within the
                        // list.
                        return _cE("view", _uM("class" to "method_item flex align-center", "key" to item.id, "onClick" to fun(){
                            setMethodType(index, item)
                        }
                        ), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "radio",
                                _uM("act_radio" to numberEquals(index, unref(methodIndex)))
                            ))), null, 2),
                            _cE("view", _uM("class" to "flex align-center justify-between"), _uA(
                                _cE("image", _uM("class" to "icon", "src" to unref(formatDateImage)(item.icon), "mode" to "scaleToFill"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("style" to _nS(_uM("width" to "100%")), "class" to "flex align-center"), _uA(
                                    _cE("text", _uM("class" to "item_text"), _tD(if (unref(locale) == "zh-CN") {
                                        // zh-CN shows methodName; every other locale shows
                                        // methodNameEn. The balance method also appends the user's
                                        // balance as $ plus its base-10 text, for example $12.5.
                                        item.methodName
                                    } else {
                                        item.methodNameEn
                                    }
                                    ) + " " + _tD(if (numberEquals(item.methodType, PAY_METHOD_TYPE.get("BALANCE"))) {
                                        "$" + unref(userState).balance.toString(10)
                                    } else {
                                        ""
                                    }
                                    ), 1),
                                    if (numberEquals(item.methodType, PAY_METHOD_TYPE.get("LIANLIAN_KITEPAY"))) {
                                        // Only the LIANLIAN_KITEPAY row gets the brand icon strip;
                                        // every other row gets a placeholder in its place.
                                        _cE("view", _uM("key" to 0, "class" to "icon_box flex align-center justify-center"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(allowList, fun(i: String, iconIndex: Number, __index: Number, _cached: Any?): Any {
                                                // Each icon's class ends in its index. The styles
                                                // push lower indexes further right and stack them
                                                // higher: index 2 gets right -36rpx and zIndex 5,
                                                // and index 0 gets right -60rpx and zIndex 7, so the
                                                // first brand sits on top.
                                                return _cE("image", _uM("class" to _nC(_uA(
                                                    "item_icon",
                                                    "item_icon_" + iconIndex.toString(10)
                                                )), "src" to ("/static/pay/" + i + ".png")), null, 10, _uA(
                                                    "src"
                                                ))
                                            }
                                            ), 64)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                 ), 4)
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128)
                ))
            }
        }
        /**
         * Combined style sheet, built on first read and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; the lazy styles reads it once and keeps the
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The radio class draws a grey ring and act_radio turns it orange. The @TRANSITION
                // entry, matching the radio's transition properties, animates that border colour
                // change over 0.3s with ease-out.
                return _uM("method_list" to _pS(_uM("marginTop" to "30rpx")), "method_item" to _uM(".method_list " to _uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginBottom" to "24rpx")), "icon" to _uM(".method_list .method_item " to _uM("width" to "60rpx", "height" to "60rpx", "marginRight" to "12rpx")), "item_text" to _uM(".method_list .method_item " to _uM("fontSize" to "28rpx", "color" to "#000000", "minWidth" to "180rpx")), "icon_box" to _uM(".method_list .method_item " to _uM("position" to "relative")), "item_icon" to _uM(".method_list .method_item .icon_box " to _uM("width" to "50rpx", "height" to "50rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "position" to "relative")), "item_icon2" to _uM(".method_list .method_item .icon_box " to _uM("width" to "50rpx", "height" to "40rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "item_icon_5" to _uM(".method_list .method_item .icon_box " to _uM("zIndex" to 2)), "item_icon_4" to _uM(".method_list .method_item .icon_box " to _uM("right" to "-12rpx", "zIndex" to 3)), "item_icon_3" to _uM(".method_list .method_item .icon_box " to _uM("right" to "-24rpx", "zIndex" to 4)), "item_icon_2" to _uM(".method_list .method_item .icon_box " to _uM("right" to "-36rpx", "zIndex" to 5)), "item_icon_1" to _uM(".method_list .method_item .icon_box " to _uM("right" to "-48rpx", "zIndex" to 6)), "item_icon_0" to _uM(".method_list .method_item .icon_box " to _uM("right" to "-60rpx", "zIndex" to 7)), "icon_more" to _uM(".method_list .method_item .icon_box " to _uM("fontWeight" to 700, "fontSize" to "20rpx", "color" to "#999999", "marginTop" to 0, "marginRight" to "15rpx", "marginBottom" to 0, "marginLeft" to "-15rpx")), "radio_img" to _uM(".method_list .method_item " to _uM("width" to "36rpx", "height" to "36rpx")), "radio" to _uM(".method_list .method_item " to _uM("width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to "12rpx", "borderRightWidth" to "12rpx", "borderBottomWidth" to "12rpx", "borderLeftWidth" to "12rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#999999", "borderRightColor" to "#999999", "borderBottomColor" to "#999999", "borderLeftColor" to "#999999", "transitionProperty" to "borderColor", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-out", "marginRight" to "28rpx")), "act_radio" to _uM(".method_list .method_item " to _uM("borderTopWidth" to "12rpx", "borderRightWidth" to "12rpx", "borderBottomWidth" to "12rpx", "borderLeftWidth" to "12rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF9500", "borderRightColor" to "#FF9500", "borderBottomColor" to "#FF9500", "borderLeftColor" to "#FF9500")), "@TRANSITION" to _uM("radio" to _uM("property" to "borderColor", "duration" to "0.3s", "timingFunction" to "ease-out")))
            }
    }
    /**
     * Reads and writes the type prop through the props map.
     */
    open var type: String by `$props`
    open var handlePay: (config: PaymentConfig) -> UTSPromise<Boolean>
        get() {
            // Works only after setup has called expose, since it returns the function registered
            // there. The setter replaces that entry in the exposed map.
            return unref(this.`$exposed`["handlePay"]) as (config: PaymentConfig) -> UTSPromise<Boolean>
        }
        set(value) {
            setRefValue(this.`$exposed`, "handlePay", value)
        }
}
