/*
 * A transfer page that moves an earnings balance, chosen by the required "type" prop ("vip" or
 * otherwise agent), labelled as going from earnings to balance. Setup keeps three reactive values:
 * the fetched balance, the input's max length, and a TransferRequest holding amount and type. It
 * fetches the balance once, then hands these values and the handlers to the static render
 * function. Typed text passes through onInput, which trims it to two decimals. Taps on the
 * transfer button are debounced by submit into handeTransfer, which checks the amount, posts the
 * request and refetches the balance after a success.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.match
import io.dcloud.uts.parseFloat
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Page component whose static companion holds the component options, setup, styles and render
 * function; the instance itself only exposes the "type" prop.
 */
open class GenPagesInviteTransfer : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        // Declares a single required String prop, "type", which setup copies into the request and
        // which decides which earnings field becomes the balance.
        var props: Map<String, Map<String, Any>> = _nP(_uM("type" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per page instance; all locals declared here are closed over by the handlers
        // and the returned render closure, so they live as long as the page.
        var setup: (__props: GenPagesInviteTransfer) -> Any? = fun(__props: GenPagesInviteTransfer): Any? {
            val __ins = getCurrentInstance()!!
            val _this = __ins.proxy as GenPagesInviteTransfer
            val _cache = __ins.renderCache
            val currentInstance = getCurrentInstance()!!
            ref(__props.type)
            
            // Starts at 0 until getUserAgent resolves, so a transfer tried before the fetch
            // completes is stopped by the balance check.
            var blance = ref<Number>(0)
            // -1 is the value used when no decimal point has been typed, so the input is not
            // length-capped in that state.
            var maxLength = ref<Number>(-1);
            // Amount starts empty; type stays fixed to the prop value and is sent with every
            // transfer request.
            var params = ref(TransferRequest("", __props.type));
            
            // Copies the whole balance into the amount as a base-10 string, e.g. a balance of 12.5
            // becomes "12.5", which the input then shows through its modelValue binding.
            val handleTransferAll = fun(){
                if (blance.value <= 0) {
                    showToast(currentInstance.proxy!!.`$t`("transfer.insufficientBalance"), "bottom");
                }
                params.value.amount = blance.value.toString(10);
            };
            
            // Keeps at most two decimal places and caps the input length once a decimal point is typed
            val onInput = fun(e: UniInputEvent){
                // Anchored only at the start, so the match is the longest valid prefix: "12.345"
                // gives match[0] "12.34", match[1] "12", match[2] ".34"; "abc" gives an empty
                // match[0], which clears the amount.
                var reg = UTSRegExp("^(\\d*)(\\.\\d{0,2})?", "")
                var match = e.detail.value.match(reg);
                if (match != null) {
                    if (match[2] != null) {
                        // The extra 3 covers the dot plus two decimals, so for "12.3" the cap is 2
                        // + 3 = 5 characters.
                        maxLength.value = match[1]!!.length + 3;
                    } else {
                        maxLength.value = -1;
                    }
                    // The input's onInput array also runs a handler that writes the raw text into
                    // amount after this one, so the trimmed value is assigned on the next tick to
                    // take effect last.
                    currentInstance.proxy?.`$nextTick`(fun(){
                        params.value.amount = match[0]!!;
                    });
                } else {
                    params.value.amount = "";
                }
            };
            
            // Reads the user's agent data and picks earningsVip when the request type is "vip",
            // otherwise earningsAgent, as the transferable balance.
            val getUserAgent = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var res = await(UserAPI.getUserAgentAPI());
                    blance.value = if (params.value.type == "vip") {
                        res.earningsVip;
                    } else {
                        res.earningsAgent;
                    };
                })
            };
            
            // Checks in order: a positive balance, a non-empty amount, then an amount not above
            // the balance; the first failing check shows its toast and ends without calling the
            // API.
            val handeTransfer = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        if (blance.value <= 0) {
                            showToast(currentInstance.proxy!!.`$t`("transfer.insufficientBalance"), "bottom");
                            return@w Unit;
                        }
                        if (params.value.amount == "") {
                            showToast(currentInstance.proxy!!.`$t`("transfer.enterAmount"), "bottom");
                            return@w Unit;
                        }
                        // Compares numerically, so with a balance of 10 the amount "10.01" is
                        // rejected while "10" or "10.00" passes.
                        if (parseFloat(params.value.amount) > blance.value) {
                            showToast(currentInstance.proxy!!.`$t`("transfer.invalidAmount"), "bottom");
                            return@w Unit;
                        }
                        await(UserAPI.postTransferAPI(params.value));
                        showToast(currentInstance.proxy!!.`$t`("transfer.transferSuccess"), "bottom");
                        // Returning the refresh promise makes the outer promise settle only after
                        // the balance has been refetched.
                        return@w getUserAgent();
                    }
                    catch (e: Throwable) {
                        // Any failure from the request or the refresh, including a failed transfer
                        // call, ends here and its message is shown centred; the function then
                        // resolves with Unit.
                        showToast(e.message as String, "center");
                    }
                    return@w Unit
                })
            };
            
            // Shared by every submit call through the closure; it is non-null only while a delayed
            // transfer is pending.
            var transferTimer: Number? = null;
            
            // Debounced: the transfer runs 2 seconds after the last tap
            val submit = fun(){
                if (transferTimer != null) {
                    clearTimeout(transferTimer as Number);
                }
                // handeTransfer is started without waiting for it, and the timer is cleared right
                // after, so a tap during an in-flight request can schedule another transfer.
                transferTimer = setTimeout(fun(){
                    handeTransfer();
                    transferTimer = null;
                }, 2000);
            };
            // Fires the initial balance fetch without awaiting it; the page renders with balance 0
            // until it resolves.
            getUserAgent();
            // The render closure receives the refs themselves so that reading their values during
            // render makes the page update when they change.
            return fun(): Any? {
                return gen_renderPage_fn(_this, onInput, params, maxLength, handleTransferAll, blance, submit)
            }
        }
        
        // Built once on first access and shared by all instances of this page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(getStyles0()))
        }
        // Plain class names map straight to their rules via _pS; entries keyed by a selector such
        // as ".tran " apply the rule only when that class is nested inside the named ancestor.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("transfer" to _pS(_uM("marginTop" to "20rpx")), "bottom" to _pS(_uM("minHeight" to "196rpx")), "bottom_box" to _uM(".bottom " to _uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "32rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "marginBottom" to "80rpx")), "tran" to _pS(_uM("marginBottom" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "transferIcon" to _uM(".tran " to _uM("width" to "74rpx", "height" to "74rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,150,0,0.12)", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx")), "tran_desc" to _uM(".tran " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)")), "tran_text" to _uM(".tran " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "marginTop" to "10rpx", "color" to "#000000")), "withdrawal_quantity" to _pS(_uM("marginBottom" to "12rpx")), "quantity_title" to _uM(".withdrawal_quantity " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#000000", "marginBottom" to "28rpx")), "quantity_inp" to _uM(".withdrawal_quantity " to _uM("paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "height" to "96rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "inp" to _uM(".withdrawal_quantity .quantity_inp " to _uM("width" to "50%", "height" to "96rpx", "color" to "#000000")), "unit" to _uM(".withdrawal_quantity .quantity_inp " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "rgba(0,0,0,0.3)", "marginLeft" to "auto", "marginRight" to "24rpx")), "amount" to _pS(_uM("marginTop" to "16rpx")), "amount_text" to _uM(".amount " to _uM("fontSize" to "24rpx", "color" to "#999999")), "amount_blance" to _uM(".amount " to _uM("fontSize" to "28rpx", "color" to "#000000", "fontWeight" to 700)))
        }
        
        // Builds the page tree: navbar and placeholder, a from/to card, the amount input with a
        // transfer-all button, the available balance line, and a fixed bottom transfer button
        // wired to submit.
        private fun gen_renderPage_fn(_ctx: GenPagesInviteTransfer, onInput: (UniInputEvent) -> Unit, params: Ref<TransferRequest>, maxLength: Ref<Number>, handleTransferAll: () -> Unit, blance: Ref<Number>, submit: () -> Unit): Any {
            val _component_esim_navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
            val _component_esim_placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
            val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
            val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
            // The scroll-view takes the remaining height through flex 1, so the page content
            // scrolls beneath the navbar.
            return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                _cV(_component_esim_navbar, _uM("title" to _ctx.`$t`("transfer.title")), null, 8, _uA(
                    "title"
                )),
                _cV(_component_esim_placeholder),
                _cE("view", _uM("class" to "page transfer"), _uA(
                    _cE("view", _uM("class" to "tran"), _uA(
                        _cE("view", _uM("class" to "flex align-center justify-between"), _uA(
                            _cE("view", _uM("class" to "flex-cloum align-start"), _uA(
                                _cE("text", _uM("class" to "tran_desc"), _tD(_ctx.`$t`("transfer.from")), 1),
                                _cE("text", _uM("class" to "tran_text"), _tD(_ctx.`$t`("transfer.myEarnings")), 1)
                            )),
                            _cE("view", _uM("class" to "transferIcon flex align-center justify-center"), _uA(
                                _cV(_component_l_icon, _uM("name" to "arrow-left-right-2", "color" to "#ff9500", "size" to "22px"))
                            )),
                            _cE("view", _uM("class" to "flex-cloum align-end"), _uA(
                                _cE("text", _uM("class" to "tran_desc"), _tD(_ctx.`$t`("transfer.to")), 1),
                                _cE("text", _uM("class" to "tran_text"), _tD(_ctx.`$t`("transfer.myBalance")), 1)
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "withdrawal_quantity"), _uA(
                        _cE("text", _uM("class" to "quantity_title"), _tD(_ctx.`$t`("transfer.quantity")), 1),
                        _cE("view", _uM("class" to "quantity_inp flex align-center justify-between"), _uA(
                            _cE("input", _uM("type" to "digit", "class" to "inp", "placeholder" to _ctx.`$t`("transfer.placeholder"), "onInput" to _uA(onInput, fun(e: UniInputEvent){
                                // Stores the raw typed text; it runs after onInput in the handler
                                // array, and onInput's deferred write then replaces it with the
                                // trimmed value.
                                unref(params).amount = e.detail.value;
                            }), "modelValue" to unref(params).amount, "maxlength" to unref(maxLength)), null, 40, _uA(
                                "placeholder",
                                "modelValue",
                                "onInput",
                                "maxlength"
                            )),
                            _cE("text", _uM("class" to "unit"), _tD(_ctx.`$t`("transfer.unit")), 1),
                            _cV(_component_l_button, _uM("color" to "#ff9500", "size" to "mini", "onClick" to handleTransferAll), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.`$t`("transfer.transferAll"))
                                )
                            }), "_" to 1), 0)
                        ))
                    )),
                    _cE("view", _uM("class" to "amount flex align-center justify-between"), _uA(
                        _cE("text", _uM("class" to "amount_text"), _tD(_ctx.`$t`("transfer.available")), 1),
                        _cE("text", _uM("class" to "amount_blance"), _tD(_ctx.`$t`("transfer.unit")) + _tD(unref(blance)), 1)
                    ))
                )),
                _cE("view", _uM("class" to "bottom"), _uA(
                    _cE("view", _uM("class" to "bottom_box"), _uA(
                        _cV(_component_l_button, _uM("color" to "#ff9500", "shape" to "round", "onClick" to unref(submit)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _tD(_ctx.`$t`("transfer.transfer"))
                            )
                        }), "_" to 1), 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            ), 4)
        }
    }
    /**
     * Keeps the props map so the type property below reads and writes it directly.
     */
    private val typeDelegate = `$props`
    /**
     * Backed by the "type" entry in the props map; the getter casts it to String, relying on the
     * prop being required.
     */
    open var type: String
        get() {
            return typeDelegate["type"] as String
        }
        set(value) {
            typeDelegate["type"] = value
        }
}
