/*
 * Shows the text messages received by one phone number, above a summary card for that number's
 * order. The setup function keeps reactive state for the message list, the order details, the
 * selected message and a popup flag. Page load starts the list request and the order-detail
 * request side by side, and while the page is shown a five-second interval fetches the list again.
 * Hiding or unloading the page stops that interval through one shared timer variable. Tapping a
 * message opens a centred popup with its full text and a button that copies the text to the
 * clipboard and closes the popup.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * The page's five string props are read through delegated properties backed by `$props`, so each
 * read returns the value the page was opened with.
 */
open class GenPagesPNumberPhSMS : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {}
    /**
     * Only `order` goes into the order-detail request; `id` and `phone` go into the SMS request,
     * while `code` and `country` are used only for display in the header card.
     */
    open var order: String by `$props`
    open var code: String by `$props`
    open var phone: String by `$props`
    open var country: String by `$props`
    open var id: String by `$props`
    companion object {
        /**
         * Runs once per page instance: it registers the lifecycle hooks and returns the render
         * closure, which reads the refs again on every render.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
        var setup: (__props: GenPagesPNumberPhSMS) -> Any? = fun(__props): Any? {
            // The non-null assertion holds only while setup runs inside a component instance;
            // called anywhere else it would throw.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPNumberPhSMS
            val _cache = __ins.renderCache
            val props = __props
            val t = i18n.global.t
            // Starts true so the skeleton covers the list area. Both requests set it to false, so
            // the skeleton goes away as soon as either request finishes, even if the other is
            // still pending.
            val loading = ref(true)
            // Each completed poll replaces the whole array with the server's list; old and new
            // messages are never merged.
            val SMSlist = ref<UTSArray<NoteList>>(UTSArray())
            // Holds an empty placeholder message so the popup bindings read empty strings and
            // zero, not null, before any message has been tapped.
            val item = ref<NoteList>(NoteList("", "", "", "", 0, "", ""))
            // Until the order detail arrives, the header card shows these empty, zero and null
            // defaults, passed through the date and duration formatters.
            val orderInfo = ref<OrderInfoS>(OrderInfoS(0, 0, "", null, null, "", "", 0, 0, 0, 0, 0, "", 0, "", "", 0, 0, "", 0, 0, 0, "", null, "", "", null, 0))
            val show = ref(false)
            // A plain variable, not a ref, so changing it never triggers a render. It is shared by
            // the show hook and clearPolling, and null means no interval is running.
            var simNewsTimer: Number? = null
            val getSMSList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The request is rebuilt from the props on each call, so every poll asks for
                    // the same id and phone.
                    val request = SMSRequest(props.id, props.phone)
                    val data = await(PhoneAesimAPI.getPhoneSMSListAPI(request))
                    // If the await throws, neither assignment runs, so the earlier list and the
                    // loading flag keep their values.
                    SMSlist.value = data.noteList
                    loading.value = false
                })
            }
            val getOrderDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The result replaces all of orderInfo at once, so the header switches from
                    // the defaults to the real values in a single render.
                    val res = await(PhoneAesimAPI.getPhoneOrderDetailAPI(props.order))
                    orderInfo.value = res
                    loading.value = false
                })
            }
            // Stores the tapped message first, then opens the popup, which renders from `item`;
            // with the opposite order, one render could show the previous message.
            val openDetail = fun(info: NoteList) {
                item.value = info
                show.value = true
            }
            val copyDetail = fun() {
                // Copies the content of the message opened last, because `item` changes only in
                // openDetail.
                setClipboardData(item.value.content)
                show.value = false
            }
            // Starts both requests without waiting for either, so they run at the same time;
            // neither needs the other's result.
            onLoad(fun(_options: OnLoadOptions){
                getSMSList()
                getOrderDetail()
            }
            )
            // The null check makes repeat calls harmless, for example hide followed by unload.
            // Setting the variable back to null marks that no interval is left to clear.
            fun gen_clearPolling_fn() {
                if (simNewsTimer != null) {
                    clearInterval(simNewsTimer as Number)
                    simNewsTimer = null
                }
            }
            val clearPolling = ::gen_clearPolling_fn
            // Stops polling whenever the page leaves the screen, so no list requests are sent
            // while it is hidden.
            onPageHide(fun(){
                console.log("页面隐藏")
                clearPolling()
            }
            )
            // Clears the timer again on unload in case the page is unloaded without a hide event
            // first.
            onUnload(fun(){
                console.log("页面卸载")
                clearPolling()
            }
            )
            // Refresh the SMS list every 5 seconds while the page is visible
            onPageShow(fun(){
                // Each show stores a new interval id. The first poll fires 5000 ms after the show;
                // the first list comes from onLoad. For example, a page shown at 0 s polls at 5 s,
                // 10 s, 15 s and so on until it is hidden.
                simNewsTimer = setInterval(fun(){
                    getSMSList()
                }, 5000)
            }
            )
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_l_divider = resolveEasyComponent("l-divider", GenUniModulesLimeDividerComponentsLDividerLDividerClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
                // The root scroll-view is given flex 1 so that it fills the height left on the
                // page and scrolls the header card and the messages together.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("phSMS.title")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "page phoneSMSpAGE"), _uA(
                        _cE("view", _uM("class" to "phoneItem"), _uA(
                            _cE("view", _uM("class" to "phoneInfo flex align-start justify-between"), _uA(
                                _cE("view", _uM("class" to "phoneContry flex align-center"), _uA(
                                    _cE("image", _uM("src" to unref(formatDateCountryImage)(__props.country), "mode" to "aspectFill", "class" to "phoneContryImage"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", null, _uA(
                                        _cE("text", _uM("class" to "phoneContryText"), _tD(unref(getCountry)(__props.country)), 1),
                                        _cE("view", _uM("class" to "phonePrice flex align-center"), _uA(
                                            _cE("text", _uM("class" to "phonePriceText"), _tD(unref(orderInfo).packagePrice), 1),
                                            _cE("text", _uM("class" to "phonePriceDeac"), "$/" + _tD(unref(formatDateDurationType)(unref(orderInfo).durationType)), 1)
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "phoneStatus flex-column align-start"), _uA(
                                    _cE("text", _uM("class" to "phoneNum"), " +" + _tD(__props.code) + " " + _tD(unref(formatDatePhoneCodeSub)(__props.phone, __props.code)), 1)
                                ))
                            )),
                            _cV(_component_l_divider, _uM("color" to "rgba(0, 0, 0, 0.06)")),
                            _cE("view", _uM("class" to "time paytime flex align-center justify-between"), _uA(
                                _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("phSMS.paymentTime")), 1),
                                _cE("text", _uM("class" to "timeText"), _tD(unref(formatDate)(unref(orderInfo).paymentTime)), 1)
                            )),
                            _cE("view", _uM("class" to "time expiretime flex align-center justify-between"), _uA(
                                _cE("text", _uM("class" to "timeTitle"), _tD(_ctx.`$t`("phSMS.expireTime")), 1),
                                _cE("text", _uM("class" to "timeText"), _tD(unref(formatDate)(unref(orderInfo).expireTime)), 1)
                            ))
                        )),
                        _cV(_component_esim_Skeleton, _uM("loading" to unref(loading)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The skeleton's default slot holds one child: the message list if any
                            // messages exist, otherwise the empty component.
                            return _uA(
                                if (unref(SMSlist).length > 0) {
                                    // Keys 0 and 1 set the list and empty branches apart, so
                                    // switching between them replaces the node instead of patching
                                    // one into the other.
                                    _cE("view", _uM("key" to 0, "class" to "news_list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(SMSlist), fun(item, index, __index, _cached): Any {
                                            // Rows are keyed by index, so after a poll the row at
                                            // a given position keeps its element even if a
                                            // different message now sits there.
                                            return _cE("view", _uM("class" to "notify_item", "key" to index, "onClick" to fun(){
                                                openDetail(item)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "flex justify-between align-center"), _uA(
                                                    _cE("view", _uM("class" to "flex align-center"), _uA(
                                                        _cE("image", _uM("src" to "/static/index/notice.png", "class" to "icon", "mode" to "")),
                                                        _cE("view", _uM("class" to "flex-cloum align-start"), _uA(
                                                            _cE("text", _uM("class" to "news_title"), _tD(item.caller), 1),
                                                            _cE("text", _uM("class" to "news_time"), _tD(unref(formatDateTime)(item.createTime)), 1)
                                                        ))
                                                    )),
                                                    _cV(_component_l_icon, _uM("name" to "chevron-right-double-s", "size" to "46rpx"))
                                                )),
                                                _cE("text", _uM("class" to "text"), _tD(item.content), 1)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    // Shown once the list request has finished with an empty
                                    // array, or while the array is still the initial empty one.
                                    _cV(_component_esim_Empty, _uM("key" to 1))
                                }
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "loading"
                        )),
                        _cV(_component_l_popup, _uM("modelValue" to unref(show), "onUpdate:modelValue" to fun(value: Boolean){
                            // Lets the popup write its open state back into `show`, so the popup
                            // and `show` stay in step when the popup changes its own state.
                            trySetRefValue(show, value)
                        }
                        , "radius" to "12px", "position" to "center", "closeable" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The popup content reads the `item` ref, not a row variable, so it
                            // always shows the message stored by openDetail.
                            return _uA(
                                _cE("view", _uM("class" to "popup-center"), _uA(
                                    _cE("text", _uM("class" to "poptitle"), _tD(unref(item).caller), 1),
                                    _cE("text", _uM("class" to "poptime"), _tD(unref(formatDateTime)(unref(item).createTime)), 1),
                                    _cE("text", _uM("class" to "popcontant"), _tD(unref(item).content), 1),
                                    _cV(_component_l_button, _uM("color" to "#ff9500", "shape" to "round", "onClick" to copyDetail), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The button label is looked up through the translation
                                        // function on each render, so it follows the current
                                        // language.
                                        return _uA(
                                            _tD(_ctx.`$t`("phSMS.copy"))
                                        )
                                    }
                                    ), "_" to 1))
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "modelValue"
                        ))
                    ))
                ), 4)
            }
        }
        
        /**
         * Built lazily on first access and then kept in the companion object, so every instance of
         * this page shares one style table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Keys are class names. Entries keyed by a selector string such as ".phoneItem
            // .phoneInfo " give styles that apply only when the element sits inside those ancestor
            // classes; the header card and list rows above use these classes.
            return _uM("phoneItem" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "phoneContry" to _uM(".phoneItem .phoneInfo " to _uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "minWidth" to "180rpx", "position" to "relative")), "phoneContryImage" to _uM(".phoneItem .phoneInfo .phoneContry " to _uM("width" to "62rpx", "height" to "62rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "marginRight" to "15rpx")), "phoneContryText" to _uM(".phoneItem .phoneInfo .phoneContry " to _uM("fontSize" to "30rpx", "marginBottom" to "2rpx", "color" to "#000000")), "phonePrice" to _uM(".phoneItem .phoneInfo .phoneContry " to _uM("marginTop" to "10rpx")), "phonePriceText" to _uM(".phoneItem .phoneInfo .phoneContry .phonePrice " to _uM("fontSize" to "24rpx", "color" to "#000000")), "phonePriceDeac" to _uM(".phoneItem .phoneInfo .phoneContry .phonePrice " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)")), "phoneNum" to _uM(".phoneItem .phoneInfo " to _uM("fontSize" to "32rpx", "fontWeight" to 700, "marginTop" to "20rpx", "color" to "#000000")), "simBlance" to _uM(".phoneItem .phoneInfo " to _uM("marginTop" to "30rpx")), "paytime" to _uM(".phoneItem " to _uM("marginBottom" to "10rpx")), "timeTitle" to _uM(".phoneItem " to _uM("color" to "rgba(0,0,0,0.4)", "fontSize" to "24rpx")), "timeText" to _uM(".phoneItem " to _uM("color" to "rgba(0,0,0,0.8)", "fontSize" to "24rpx")), "timeNumberText" to _uM(".phoneItem " to _uM("fontSize" to "24rpx")), "tips_img" to _pS(_uM("width" to "24rpx", "height" to "24rpx")), "notify_item" to _uM(".news_list " to _uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "marginTop" to "32rpx")), "icon" to _uM(".news_list .notify_item " to _uM("width" to "64rpx", "height" to "64rpx", "marginRight" to "16rpx")), "news_title" to _uM(".news_list .notify_item " to _uM("fontWeight" to 700, "fontSize" to "28rpx", "color" to "#000000")), "news_time" to _uM(".news_list .notify_item " to _uM("fontSize" to "24rpx", "color" to "#999999", "marginTop" to "6rpx")), "title" to _uM(".news_list .notify_item " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#000000", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "text" to _uM(".news_list .notify_item " to _uM("fontSize" to "28rpx", "color" to "#000000", "marginTop" to "20rpx", "textOverflow" to "ellipsis", "lines" to 2, "lineHeight" to 1.5)), "popup-center" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "width" to "550rpx")), "poptitle" to _uM(".popup-center " to _uM("fontSize" to "30rpx", "fontWeight" to 700, "textAlign" to "center", "marginBottom" to "20rpx", "color" to "#000000")), "poptime" to _uM(".popup-center " to _uM("color" to "#999999", "fontSize" to "24rpx", "textAlign" to "center", "marginBottom" to "30rpx")), "popcontant" to _uM(".popup-center " to _uM("fontSize" to "28rpx", "color" to "#000000", "lineHeight" to 1.5, "marginBottom" to "50rpx")));
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Declares all five props as required strings that default to an empty string, and these
         * are the props setup reads through `__props`.
         */
        var props = _nP(_uM("order" to _uM("type" to "String", "required" to true, "default" to ""), "code" to _uM("type" to "String", "required" to true, "default" to ""), "phone" to _uM("type" to "String", "required" to true, "default" to ""), "country" to _uM("type" to "String", "required" to true, "default" to ""), "id" to _uM("type" to "String", "required" to true, "default" to "")));
        /**
         * Lists the same five names as the props declaration, and in the same order.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "order",
            "code",
            "phone",
            "country",
            "id"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
