/*
 * Shows a payment address fetched from PhoneAesimAPI for one of two networks, as a QR code, a text
 * line and a copy button. The setup function creates reactive state, starts one fetch of the
 * address list, and returns a render function that rebuilds the view from that state. The
 * segmented control writes the chosen index into current through onChange, which also picks the
 * matching entry of the fetched list. The companion object holds the component options and the
 * style table the page uses.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose behaviour is set entirely through companion members; the constructor only
 * forwards the instance and renderer name to Page.
 */
open class GenPagesTokenPayTokenPay : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built on first access from styles0 and normalized by _nCS; later reads reuse the same
         * map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. The refs declared here are captured by the handlers and by
         * the returned render closure, so their values persist across re-renders.
         */
        var setup: (GenPagesTokenPayTokenPay) -> Any = fun(__props: GenPagesTokenPayTokenPay): Any {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesTokenPayTokenPay
            val __cache = __ins.renderCache
            val t = getI18n().global.t
            // The same current index selects both a label here and an entry of addressList, so
            // position 0 pairs "BEP-20" with data.address[0] and position 1 pairs "TRC-20" with
            // data.address[1].
            val navType = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return _uA(
                    "BEP-20",
                    "TRC-20"
                )
            }
            )
            val current = ref<Number>(0)
            val loading = ref(false)
            // Stays null until the fetch resolves, or when the chosen index has no entry; every
            // address-dependent element in the render function checks it.
            val currentAddress = ref<TokenReapones?>(null)
            val addressList = ref(_uA<TokenReapones>())
            // Wraps the suspend body in a promise. The caller does not await it, so the page first
            // renders with empty state and re-renders when these refs change.
            val getTokenAddress = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val data = await(PhoneAesimAPI.getTokenPayAPI())
                    addressList.value = data.address
                    // Uses the index selected when the response arrives, so a tab chosen before
                    // the fetch finished still decides which address is shown.
                    currentAddress.value = data.address[current.value]
                    loading.value = false
                })
            }
            // Handler for the segmented control; val_ is the newly selected index.
            val onChange = fun(val_: Number){
                loading.value = true
                current.value = val_
                // getOrNull returns null when the list has no entry at this index, e.g. index 1
                // before the fetch finished or when only one address came back; the QR code,
                // address and copy button then disappear instead of an exception being thrown.
                currentAddress.value = addressList.value.getOrNull(current.value.toInt())
                loading.value = false
            }
            // Starts the fetch during setup, before the first render.
            getTokenAddress()
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_esim_Segmented = resolveEasyComponent("esim-Segmented", GenComponentsEsimSegmentedClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_esim_Qrcode = resolveEasyComponent("esim-Qrcode", GenComponentsEsimQrcodeClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                // The root scroll-view fills the page via flex 1. The trailing 4 marks its style
                // as dynamic, 8 with a key list on a child names the props that can change, and 1
                // on a text node marks changing text.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("tokenPay.title")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page tokenPay"), _uA(
                        _cV(_component_esim_Segmented, _uM("color" to "#ff9500", "type" to "card", "shape" to "round", "current" to unref(current), "options" to unref(navType), "onChange" to onChange), null, 8, _uA(
                            "current",
                            "options"
                        )),
                        _cE("view", _uM("class" to "qrcode flex-column align-center justify-center"), _uA(
                            _cE("view", _uM("class" to "qrcodetop flex align-center justify-start"), _uA(
                                _cV(_component_l_icon, _uM("name" to "error-triangle-filled", "color" to "#ff9500", "size" to "20px")),
                                _cE("text", _uM("class" to "qrcodeText"), _tD(_ctx.`$t`("tokenPay.scanQrCode")), 1)
                            )),
                            if (isTrue(unref(currentAddress) != null && !unref(loading))) {
                                // Drawn only when an address exists and loading is false; key 0
                                // keeps this branch distinct from the other conditional siblings,
                                // which use keys 1 and 2.
                                _cE("view", _uM("key" to 0, "class" to "qr flex align-center justify-center"), _uA(
                                    _cV(_component_esim_Qrcode, _uM("size" to 330, "text" to unref(currentAddress)!!.address), null, 8, _uA(
                                        "text"
                                    ))
                                ))
                            } else {
                                // Leaves a placeholder comment node when the branch is off, so the
                                // positions of the sibling nodes stay stable.
                                _cC("v-if", true)
                            }
                            ,
                            _cE("text", _uM("class" to "qr_text"), _tD(unref(navType)[unref(current)]), 1),
                            if (unref(currentAddress) != null) {
                                // Same null check as the QR code but without the loading
                                // condition, so the text address can appear while loading is true.
                                _cE("view", _uM("key" to 1, "class" to "address flex align-center justify-center"), _uA(
                                    _cE("text", _uM("class" to "address_text"), _tD(unref(currentAddress)!!.address), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (unref(currentAddress) != null) {
                                // onClick is a new lambda on every render, which is why it is
                                // listed as a dynamic prop.
                                _cV(_component_l_button, _uM("key" to 2, "color" to "#ff9500", "block" to "", "shape" to "round", "onClick" to fun(){
                                    // Reads currentAddress when the button is clicked, not when it
                                    // was rendered, so the copied text is the address selected at
                                    // that moment.
                                    unref(getSetClipboardData())(unref(currentAddress)!!.address)
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(_ctx.`$t`("tokenPay.copy"))
                                    )
                                }
                                ), "_" to 1), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ), 4)
            }
            
        }
        /**
         * This getter builds a new map on every read; styles reads it only once, through its lazy
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // address_text and qrcodeText are keyed by a parent selector, so their rules apply
                // only inside elements with class address or qrcode; the other entries go through
                // _pS as plain class rules.
                return _uM("address" to _pS(_uM("height" to "96rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(225,150,0,0.2)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF9500", "borderRightColor" to "#FF9500", "borderBottomColor" to "#FF9500", "borderLeftColor" to "#FF9500", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginBottom" to "32rpx")), "address_text" to _uM(".address " to _uM("fontSize" to "24rpx", "color" to "#000000")), "qr_text" to _pS(_uM("fontWeight" to "bold", "fontSize" to "36rpx", "marginBottom" to "24rpx", "color" to "#000000")), "qrcode" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "30rpx")), "qrcodeText" to _uM(".qrcode " to _uM("color" to "rgba(0,0,0,0.6)", "fontSize" to "24rpx", "marginLeft" to "24rpx")), "qr" to _pS(_uM("marginTop" to "60rpx", "marginRight" to 0, "marginBottom" to "60rpx", "marginLeft" to 0, "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff9500", "borderRightColor" to "#ff9500", "borderBottomColor" to "#ff9500", "borderLeftColor" to "#ff9500", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "copyText" to _pS(_uM("fontSize" to "24rpx", "color" to "rgba(255,255,255,0.6)")))
            }
    }
}
