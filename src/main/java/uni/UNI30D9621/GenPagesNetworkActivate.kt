/*
 * Shows the activation details for an eSIM order as a page with two tabs: a QR code to scan, and
 * the same data as text fields that can be copied. On load, the page fills three shared refs:
 * qrCodeUrl, rtInfo and tabIndex. For pushChannel "mb" it uses the acCode passed in the page
 * options when both codes are non-empty, and otherwise fetches a QR record by iccid. Every other
 * channel fetches by orderNo. The render closure returned from setup reads those refs on each
 * render. The save button and the QR element both branch on pushChannel in the same way, so the
 * two must stay in step.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise

/**
 * Page component whose behaviour and render closure are built by the companion's setup function.
 * The companion also holds the style map and the prop declarations.
 */
open class GenPagesNetworkActivate : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Read through the props delegate. It must be declared as required in the props map in the
     * companion.
     */
    open var orderId: String by `$props`;
    open var iccid: String by `$props`;
    open var packageType: String by `$props`;
    open var pushChannel: String by `$props`;
    open var orderNo: String by `$props`;
    /**
     * Declared nullable and non-required in the props map. The onLoad handler reads these codes
     * from the page options instead of from this property.
     */
    open var acCode: String? by `$props`;
    open var activationCode: String? by `$props`;
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state, defines the loaders and
         * handlers, and registers onLoad. It returns a closure that rebuilds the whole element
         * tree from that state each time it renders.
         */
        var setup: (GenPagesNetworkActivate) -> Any? = fun(__props: GenPagesNetworkActivate): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesNetworkActivate;
            val _cache = __ins.renderCache;
            // Filled in by the renderer through the "ref" binding on the esim-Qrcode element. It
            // stays null while the other channel's image is shown.
            val qrRef = ref<VueComponent?>(null);
            val qrCodeUrl = ref("");
            val errorCode = ref("0");
            // Starts as an all-empty record, so the text tab shows blank rows until a loader
            // replaces it. The empty acString also hides the activation-code row.
            val rtInfo = ref(RtQrcodeRespones("", "", "", "", ""));
            // 0 selects the QR tab and 1 selects the text tab. The label order in tabOptions must
            // match these indexes.
            val tabIndex = ref<Number>(0);
            val tabOptions = ref<UTSArray<String>>(_uA(i18n.`$t`("activate.tabs.qrcode"), i18n.`$t`("activate.tabs.manual")));
            // Loader for the "mb" channel when no codes were passed in. It fetches by iccid and
            // shows a loading overlay while the request is pending.
            val getQrcodeInfo = fun():UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        showLoading(null);
                        // The whole response replaces rtInfo, so the text tab shows its address
                        // and codes. qrCodeUrl gets the raw acString, which esim-Qrcode turns into
                        // an image itself.
                        val respones = await(PhoneAesimAPI.getEsimRtQrcodeAPI(RtQrcodeRequest(__props.iccid))) as RtQrcodeRespones;
                        console.log("getQrcodeInfo", respones);
                        qrCodeUrl.value = respones.acString;
                        rtInfo.value = respones;
                        // The overlay is hidden on success here and also in the catch block. This
                        // way it is dismissed whether the request resolves or throws.
                        hideLoading(null);
                    }
                    catch (e: Throwable) {
                        // A failed request only shows a toast at the bottom of the screen.
                        // qrCodeUrl and rtInfo keep their previous values.
                        showToast(e.message as String, "bottom");
                        hideLoading(null);
                    }
                }
                );
            }
            ;
            // Builds a data URI for the image element used by non-"mb" channels. For example,
            // qrCodeUrl "abc" gives "data:image/png;base64,abc". The save handler passes this same
            // string on.
            val qrSrc = computed<String>(fun():String {
                return "data:image/png;base64," + qrCodeUrl.value;
            }
            );
            // Second "$"-separated field of an activation string, or "" when it has fewer than three fields
            val parseSmdpAddress = fun(acString: String): String {
                // Example: "1$host$code" splits into three parts and returns "host". A string with
                // only two fields, such as "1$host", returns "".
                val parts = acString.split("$");
                if (parts.length >= 3) {
                    return parts[1];
                }
                return "";
            }
            ;
            // Used when the page options already hold the codes, so no request is made. The raw
            // acCode becomes the QR text.
            val onGiven = fun(acCode: String, activationCode: String) {
                qrCodeUrl.value = acCode;
                // The parsed address goes in the third position and the full acCode in the fourth.
                // The other fields stay empty, so the confirmation-code row shows nothing.
                rtInfo.value = RtQrcodeRespones("", "", parseSmdpAddress(acCode), acCode, "");
            }
            ;
            // Loader for every channel other than "mb". It fetches by orderNo and shows no loading
            // overlay.
            val getHKQrcodeInfo = fun():UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val respones = await(PhoneAesimAPI.getEsimHKQrcodeAPI(__props.orderNo));
                        // Here qrCodeUrl holds base64 image data, not a code string. It is shown
                        // through qrSrc.
                        qrCodeUrl.value = respones.qrcodeUrl;
                        console.log("getHKQrcodeInfo", respones);
                        // Both fields must be non-null before either is copied. If only one
                        // arrives, both stay as they were, which is the empty initial record
                        // unless something else set them.
                        if (respones.smdpAddress != null && respones.acCode != null) {
                            // Assigns into the existing rtInfo object rather than replacing it as
                            // the other two paths do.
                            rtInfo.value.smdpAddress = respones.smdpAddress!!;
                            rtInfo.value.acString = respones.acCode!!;
                        }
                    }
                    catch (e: Throwable) {
                        showToast(e.message as String, "bottom");
                    }
                }
                );
            }
            ;
            // Wired to the segmented control's onChange. Setting the index toggles the two
            // transitions' visible flags and their inner v-if branches together.
            val onTabChange = fun(value: Number) {
                tabIndex.value = value;
            }
            ;
            // Save handler for the QR tab's button. The branch matches the one that decides which
            // QR element is rendered.
            val saveQrImage = fun() {
                console.log("qrRef.value", qrRef.value);
                // qrRef is bound only where the esim-Qrcode component is rendered (pushChannel
                // "mb"); the other channels show qrSrc as an image, which is saved as it is.
                if (__props.pushChannel == "mb") {
                    // Calls the component's own saveImage method by name. The !! assumes the
                    // esim-Qrcode element has mounted and bound qrRef.
                    qrRef.value!!.`$callMethod`("saveImage");
                } else {
                    // Passes the full data URI, prefix included, not the bare base64 text.
                    downloadBase64Image(qrSrc.value);
                }
            }
            ;
            // Branches on the raw page options, not on the props. Both acCode and activationCode
            // must be present and non-empty to skip the request, even though only acCode is used
            // for display.
            onLoad(fun(options: OnLoadOptions){
                if (options["pushChannel"] == "mb") {
                    val acCode = options["acCode"];
                    val activationCode = options["activationCode"];
                    if (acCode != null && acCode != "" && activationCode != null && activationCode != "") {
                        onGiven(acCode, activationCode);
                    } else {
                        // Called without awaiting. The page renders with empty state first and
                        // updates when the promise settles.
                        getQrcodeInfo();
                    }
                } else {
                    getHKQrcodeInfo();
                }
            }
            );
            // Render closure, re-run whenever a ref it reads through unref changes. It resolves
            // the child components each time before building the tree.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass);
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass);
                val _component_esim_Segmented = resolveEasyComponent("esim-Segmented", GenComponentsEsimSegmentedClass);
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass);
                val _component_esim_Qrcode = resolveEasyComponent("esim-Qrcode", GenComponentsEsimQrcodeClass);
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass);
                val _component_l_transition = resolveEasyComponent("l-transition", GenUniModulesLimeTransitionComponentsLTransitionLTransitionClass);
                // The root scroll-view fills the page with flex 1. Below the navbar and
                // placeholder come the tab control, the QR/text card and the step list.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("activate.title")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page esimPage"), _uA(
                        _cV(_component_esim_Segmented, _uM("sliderColor" to "#ff9500", "options" to unref(tabOptions), "current" to unref(tabIndex), "onChange" to onTabChange), null, 8, _uA(
                            "options",
                            "current"
                        )),
                        _cE("view", _uM("class" to "qrcode flex-column align-center justify-center"), _uA(
                            _cE("view", _uM("class" to "qrcodetop flex-column align-center justify-center"), _uA(
                                _cE("view", _uM("class" to "qrcodetoptitle flex align-center justify-start"), _uA(
                                    _cV(_component_l_icon, _uM("name" to "error-triangle-filled", "color" to "#ff9500", "size" to "26px")),
                                    _cE("text", _uM("class" to "qrcodetoptitle_text"), _tD(_ctx.`$t`("activate.installTip")), 1)
                                )),
                                _cE("view", _uM("class" to "noticetext"), _uA(
                                    _cE("text", _uM("class" to "qrcodeText"), "1、" + _tD(_ctx.`$t`("activate.installTip1")), 1),
                                    _cE("text", _uM("class" to "qrcodeText"), "2、" + _tD(_ctx.`$t`("activate.installTip2")), 1)
                                ))
                            )),
                            _cV(_component_l_transition, _uM("style" to _nS(_uM("width" to "100%")), "visible" to numberEquals(unref(tabIndex), 0), "appear" to true, "name" to "slide-right", "zIndex" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The slot content sits behind its own v-if, in addition to the
                                // transition's visible flag. The inactive tab's elements are
                                // therefore removed, and a comment node stands in for them.
                                return _uA(
                                    if (numberEquals(unref(tabIndex), 0)) {
                                        // The key lets the renderer tell this branch apart from
                                        // the comment-node placeholder when tabIndex changes.
                                        _cE("view", _uM("key" to 0, "class" to "flex-column align-center justify-center", "style" to _nS(_uM("width" to "100%"))), _uA(
                                            _cE("view", _uM("class" to "qr flex align-center justify-center"), _uA(
                                                if (__props.pushChannel == "mb") {
                                                    // Gets the code text and draws it at size 370. The
                                                    // "ref" entry binds this instance into qrRef so the
                                                    // save handler can call it.
                                                    _cV(_component_esim_Qrcode, _uM("key" to 0, "size" to 370, "text" to unref(qrCodeUrl), "ref_key" to "qrRef", "ref" to qrRef), null, 8, _uA(
                                                        "text"
                                                    ))
                                                } else {
                                                    // The image path for other channels. It is sized
                                                    // 370rpx square by the qr_img style and shows the
                                                    // decoded base64 data from qrSrc.
                                                    _cE("image", _uM("key" to 1, "class" to "qr_img", "src" to unref(qrSrc), "mode" to "scaleToFill"), null, 8, _uA(
                                                        "src"
                                                    ))
                                                }
                                            )),
                                            _cV(_component_l_button, _uM("color" to "#ff9500", "block" to "", "shape" to "round", "onClick" to saveQrImage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // This label is a fixed literal. Unlike the other
                                                // page text, it is not looked up through $t.
                                                return _uA(
                                                    "保存二维码"
                                                );
                                            }
                                            ), "_" to 1))
                                        ), 4)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "style",
                                "visible"
                            )),
                            _cV(_component_l_transition, _uM("style" to _nS(_uM("width" to "100%")), "visible" to numberEquals(unref(tabIndex), 1), "appear" to true, "name" to "slide-left", "zIndex" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    if (numberEquals(unref(tabIndex), 1)) {
                                        // Text tab with three rows, each with a copy icon. The
                                        // middle row appears only when an activation string is
                                        // present.
                                        _cE("view", _uM("key" to 0, "class" to "margin_top"), _uA(
                                            _cE("view", _uM("class" to "info_item"), _uA(
                                                _cE("text", _uM("class" to "item_title"), _tD(_ctx.`$t`("activate.smdpAddress")), 1),
                                                _cE("view", _uM("class" to "item_row flex align-center justify-between"), _uA(
                                                    _cE("text", _uM("class" to "item_text"), _tD(unref(rtInfo).smdpAddress), 1),
                                                    _cV(_component_l_icon, _uM("name" to "copy", "color" to "#ff9500", "size" to "24px", "onClick" to fun() {
                                                        // Copies the same value the row displays, read from
                                                        // rtInfo when the icon is tapped.
                                                        unref(setClipboardData)(unref(rtInfo).smdpAddress);
                                                    }), null, 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            )),
                                            if (unref(rtInfo).acString != "") {
                                                _cE("view", _uM("key" to 0, "class" to "info_item"), _uA(
                                                    _cE("text", _uM("class" to "item_title"), _tD(_ctx.`$t`("activate.activationCode")), 1),
                                                    _cE("view", _uM("class" to "item_row flex align-center justify-between"), _uA(
                                                        _cE("text", _uM("class" to "item_text"), _tD(unref(rtInfo).acString.split("$")[2]), 1),
                                                        _cV(_component_l_icon, _uM("name" to "copy", "color" to "#ff9500", "size" to "24px", "onClick" to fun() {
                                                            // Splits again at tap time, so the copied text
                                                            // matches the displayed field for the current
                                                            // acString.
                                                            unref(setClipboardData)(unref(rtInfo).acString.split("$")[2]);
                                                        }), null, 8, _uA(
                                                            "onClick"
                                                        ))
                                                    ))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "info_item"), _uA(
                                                _cE("text", _uM("class" to "item_title"), _tD(_ctx.`$t`("activate.confirmationCode")), 1),
                                                _cE("view", _uM("class" to "item_row flex align-center justify-between"), _uA(
                                                    _cE("text", _uM("class" to "item_text"), _tD(unref(rtInfo).confirmationCode), 1),
                                                    _cV(_component_l_icon, _uM("name" to "copy", "color" to "#ff9500", "size" to "24px", "onClick" to fun() {
                                                        // Copies the confirmation code as stored on rtInfo.
                                                        // In the onGiven path it stays empty.
                                                        unref(setClipboardData)(unref(rtInfo).confirmationCode);
                                                    }), null, 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                );
                            }
                            ), "_" to 1), 8, _uA(
                                "style",
                                "visible"
                            ))
                        )),
                        _cE("view", _uM("class" to "step_box"), _uA(
                            _cE("text", _uM("class" to "step_title"), _tD(_ctx.`$t`("activate.steps.title")), 1),
                            _cE("text", _uM("class" to "step_text"), _tD(_ctx.`$t`("activate.steps.step1")), 1),
                            _cE("text", _uM("class" to "step_text"), _tD(_ctx.`$t`("activate.steps.step2")), 1),
                            _cE("text", _uM("class" to "step_text"), _tD(_ctx.`$t`("activate.steps.step3")), 1),
                            _cE("text", _uM("class" to "step_text"), _tD(_ctx.`$t`("activate.steps.step4")), 1),
                            _cE("text", _uM("class" to "step_text"), _tD(_ctx.`$t`("activate.steps.step5")), 1),
                            _cE("text", _uM("class" to "step_text"), _tD(_ctx.`$t`("activate.steps.step6")), 1),
                            if (__props.pushChannel == "mb") {
                                // An extra seventh step shown only for the "mb" channel. Other
                                // channels see steps one to six.
                                _cE("text", _uM("key" to 0, "class" to "step_text"), _tD(_ctx.`$t`("activate.steps.step7")), 1)
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ), 4);
            }
            ;
        }
        ;
        /**
         * Built once on first access by normalizing the single styles0 map. Later reads reuse that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. A "_pS" entry applies the style directly, while a nested
                // key such as ".qrcode " limits the rule to elements inside that ancestor class.
                // For example, qrcodetoptitle_text is styled only under .qrcode .qrcodetoptitle.
                return _uM("qrcode" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "30rpx")), "qrcodetoptitle" to _uM(".qrcode " to _uM("width" to "100%")), "qrcodetoptitle_text" to _uM(".qrcode .qrcodetoptitle " to _uM("color" to "#000000", "fontSize" to "26rpx", "fontWeight" to 700, "marginLeft" to "30rpx")), "qrcodeText" to _uM(".qrcode .noticetext " to _uM("color" to "#000000", "fontSize" to "22rpx", "fontWeight" to 700, "marginLeft" to "24rpx", "whiteSpace" to "normal", "marginTop" to "15rpx")), "qr" to _pS(_uM("marginTop" to "60rpx", "marginRight" to 0, "marginBottom" to "60rpx", "marginLeft" to 0, "position" to "relative", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff9500", "borderRightColor" to "#ff9500", "borderBottomColor" to "#ff9500", "borderLeftColor" to "#ff9500", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "margin_top" to _pS(_uM("width" to "100%", "marginTop" to "30rpx")), "step_box" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to 0, "paddingBottom" to "28rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "marginBottom" to "32rpx")), "step_title" to _uM(".step_box " to _uM("fontWeight" to "bold", "fontSize" to "30rpx", "marginBottom" to "20rpx", "color" to "#000000")), "step_text" to _uM(".step_box " to _uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.6)", "marginBottom" to "20rpx")), "info_item" to _pS(_uM("marginBottom" to "32rpx")), "item_title" to _uM(".info_item " to _uM("fontWeight" to 700, "fontSize" to "30rpx", "color" to "#000000", "marginBottom" to "16rpx")), "item_row" to _uM(".info_item " to _uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.06)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "rgba(0,0,0,0.1)", "borderLeftColor" to "rgba(0,0,0,0.1)", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "item_text" to _uM(".info_item .item_row " to _uM("width" to "90%", "fontWeight" to 700, "fontSize" to "28rpx", "color" to "#000000", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis")), "qr_img" to _pS(_uM("width" to "370rpx", "height" to "370rpx")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * Five string props are required and the two codes are optional, matching the nullable
         * delegates on the class. Names here must stay equal to the delegated property names.
         */
        var props = _nP(_uM("orderId" to _uM("type" to "String", "required" to true), "iccid" to _uM("type" to "String", "required" to true), "packageType" to _uM("type" to "String", "required" to true), "pushChannel" to _uM("type" to "String", "required" to true), "orderNo" to _uM("type" to "String", "required" to true), "acCode" to _uM("type" to "String", "required" to false), "activationCode" to _uM("type" to "String", "required" to false)));
        /**
         * Empty, so no prop is listed as needing a cast.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
