/*
 * Shows the result page after a payment and sends the user on when they confirm or press back.
 * Query options read in onLoad, plus the ORDER_TYPE storage entry, fill reactive refs. The render
 * function uses those refs to pick a success text (by new or renewal order and by number or
 * network type) or a failure text. Both the confirm button and the back key run ConfirmPayment,
 * which refreshes the user info, clears ORDER_TYPE and then navigates. Each time the page is
 * shown, a pending-payment check runs, but only while the status counts as success.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onBackPress as uni_onBackPress
import io.dcloud.uniapp.framework.onLoad as uni_onLoad
import io.dcloud.uniapp.framework.onPageShow as uni_onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page class; all its behaviour lives in the companion's setup function and static style map.
 */
open class GenPagesSuccessfulSuccessful : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("USELESS_CAST")
        var setup = fun(__props: GenPagesSuccessfulSuccessful): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSuccessfulSuccessful
            val _cache = __ins.renderCache
            val path = ref("");
            val type = ref("");
            val orderNo = ref("");
            // Defaults to "new" until onLoad overwrites it with the stored ORDER_TYPE value.
            val orderType = ref("new");
            // Starts as success, so a missing or empty resultCode is shown as a successful
            // payment.
            val payStatusData = ref(true);
            // Used by both the button and the back key. It wraps a suspend block in a promise, so
            // the caller returns before the navigation happens.
            val ConfirmPayment = fun() {
                wrapUTSPromise(suspend w@{
                    // The user info is fetched and stored before any navigation, so the next page
                    // sees the updated account state.
                    val res = AuthAPI.getUserInfo().await()
                    setUserInfo(res)
                    // The order type is removed only here, after onLoad has read it. Reopening the
                    // page after confirming would therefore not find the old value.
                    uni_removeStorageSync("ORDER_TYPE")
                    // An empty back path falls back to the home tab.
                    if (path.value == "") {
                        switchTab("/pages/index/index")
                        return@w
                    }
                    // For "number" and "network" the back path is opened as a tab. Any other type
                    // falls through to redirectTo below.
                    if (type.value == "number") {
                        switchTab(path.value)
                        return@w
                    }
                    if (type.value == "network") {
                        switchTab(path.value)
                        return@w
                    }
                    // Replaces this page with the back path, so the result page is not left on the
                    // stack.
                    uni_redirectTo(RedirectToOptions(url = path.value))
                }
                )
            }
            ;
            // ConfirmPayment only starts the async navigation. Returning true blocks the default
            // back action, so only the later switch or redirect leaves the page.
            uni_onBackPress(fun(_: OnBackPressOptions): Boolean? {
                ConfirmPayment()
                return true
            }
            );
            // Reads the back, type, orderNo and resultCode query options. Each is applied only
            // when present.
            uni_onLoad(fun(options: OnLoadOptions) {
                if (options["back"] != null) {
                    path.value = options["back"]!!
                }
                ;
                if (options["type"] != null) {
                    type.value = options["type"]!!
                    // orderNo is taken only together with type and is not read anywhere else in
                    // this file.
                    orderNo.value = options["orderNo"]!!
                }
                ;
                // Example: resultCode "SUCCESS" keeps true, "FAIL" sets false, and "" leaves the
                // default of true.
                if (options["resultCode"] != null) {
                    if (options["resultCode"] != "") {
                        payStatusData.value = options["resultCode"] == "SUCCESS"
                    }
                }
                ;
                // Must run before ConfirmPayment removes the key; the value decides between the
                // new-order and renewal texts.
                orderType.value = uni_getStorageSync("ORDER_TYPE") as String
            }
            );
            // Runs on every show of the page. A failed payment skips the pending-payment check
            // entirely.
            uni_onPageShow(fun() {
                if (!payStatusData.value) {
                    return
                }
                ;
                paymentService.checkPendingPayment()
            }
            );
            // Render closure. unref reads the current ref values, so a change in onLoad re-renders
            // the matching branch.
            return fun(): Any? {
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false), _uA(
                    _cE("view", _uM("class" to "page"), _uA(
                        _cE("view", _uM("class" to "p_30"), _uA(
                            _cE("view", _uM("class" to "top flex-column align-center justify-center"), _uA(
                                _cE("image", _uM("class" to "Success_img", "src" to "/static/logo.png", "mode" to "")),
                                if (isTrue(unref(payStatusData))) {
                                    _cE("view", _uM("key" to 0), _uA(
                                        if (unref(orderType) == "new") {
                                            _cE("text", _uM("key" to 0, "class" to "Success_text"), _tD(_ctx.`$t`("successful.thankYou")), 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (unref(orderType) == "old") {
                                            _cE("text", _uM("key" to 1, "class" to "Success_text"), _tD(_ctx.`$t`("successful.renewalSuccess")), 1)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (unref(orderType) == "new") {
                                            _cE("view", _uM("key" to 2), _uA(
                                                if (unref(type) == "number") {
                                                    _cE("text", _uM("key" to 0, "class" to "Success_text_1"), _tD(_ctx.`$t`("successful.newNumber")), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (unref(type) == "network") {
                                                    _cE("text", _uM("key" to 1, "class" to "Success_text_1"), _tD(_ctx.`$t`("successful.newNetwork")), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (unref(orderType) == "old") {
                                            // Renewal block, mirroring the new-order block with
                                            // the old-order text keys.
                                            _cE("view", _uM("key" to 3), _uA(
                                                if (unref(type) == "number") {
                                                    _cE("text", _uM("key" to 0, "class" to "Success_text_1"), _tD(_ctx.`$t`("successful.oldNumber")), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (unref(type) == "network") {
                                                    _cE("text", _uM("key" to 1, "class" to "Success_text_1"), _tD(_ctx.`$t`("successful.oldNetwork")), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else {
                                    // Failure view: a fixed title and description, with no
                                    // branching on order type or type.
                                    _cE("view", _uM("key" to 1, "class" to "flex-column align-center"), _uA(
                                        _cE("text", _uM("class" to "Success_text"), _tD(_ctx.`$t`("successful.payFailed")), 1),
                                        _cE("text", _uM("class" to "Success_text_1"), _tD(_ctx.`$t`("successful.payFailedDesc")), 1)
                                    ))
                                }
                            )),
                            _cE("view", _uM("class" to "bottom_box"), _uA(
                                _cV(_component_l_button, _uM("shape" to "round", "color" to "#ff9500", "onClick" to ConfirmPayment), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(_ctx.`$t`("successful.confirm"))
                                    )
                                }
                                ), "_" to 1))
                            ))
                        ))
                    ))
                ), 4)
            }
            ;
        }
        ;
        // Normalized once on first access, from the raw map built by styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0))
        }
        // A getter, so it builds a new raw map on every read; styles caches the normalized result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Success_img, Success_text and Success_text_1 are nested under ".top ", so they
                // apply only inside the top container. page, top and bottom_box apply directly.
                return _uM("page" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#f6f6f6")), "top" to _pS(_uM("marginTop" to "300rpx", "marginRight" to 0, "marginBottom" to "300rpx", "marginLeft" to 0)), "Success_img" to _uM(".top " to _uM("width" to "200rpx", "height" to "200rpx")), "Success_text" to _uM(".top " to _uM("fontWeight" to 700, "fontSize" to "32rpx", "color" to "#000000", "textAlign" to "center", "marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0)), "Success_text_1" to _uM(".top " to _uM("marginTop" to 0, "marginRight" to "90rpx", "marginBottom" to 0, "marginLeft" to "90rpx", "textAlign" to "center", "fontSize" to "28rpx", "color" to "#999999", "lineHeight" to 1.5)), "bottom_box" to _pS(_uM("width" to "100%", "position" to "fixed", "left" to 0, "right" to 0, "bottom" to "150rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")))
            }
        
        // Component options are empty: there are no props, emits, injects or local components, and
        // the button is resolved at render time instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
