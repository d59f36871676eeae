/*
 * Shows the user's orders in two tabs, phone-number orders and network orders, each filtered by a
 * status segment and a search keyword, and loads them a page at a time as the user scrolls. Tab
 * changes, status changes, searches, page shows and the "Rerfesh" event all call reset and then
 * loadList, while scrolling to the bottom calls loadMore. loadList stamps each request with a
 * context carrying a fresh sequence number and calls the phone or eSIM fetcher. A fetcher writes
 * its results only if no newer request has started, and finishListRequest then clears the loading
 * flags. Both tabs share the reactive lists, has-more flags and request objects created in setup,
 * and the returned render function reads that state on every render.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

/**
 * A page whose behaviour lives in the companion's setup function, styles and option fields; the
 * constructor only passes the component instance and renderer to Page.
 */
open class GenPagesOrderOrder : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance: it builds the reactive state and the closures over it,
         * registers the lifecycle hooks, and returns the render function that re-reads this state
         * on every render.
         */
        var setup: (__props: GenPagesOrderOrder) -> Any? = fun(__props: GenPagesOrderOrder): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderOrder
            val _cache = __ins.renderCache
            // The one `size` value for both request objects; nothing else assigns it, so both tabs
            // page in steps of the same size.
            val pageSie: Number = 4
            // Bumped for every list request so that stale responses can be ignored
            var seq: Number = 0
            // Every branch treats 0 as the phone tab and any other value as the eSIM tab, except
            // the render, which shows the eSIM list only for exactly 1.
            val currentTab = ref<Number>(0)
            val tabTitles = computed(fun(): UTSArray<String?> {
                return _uA(
                    i18n.`$t`("order.number"),
                    i18n.`$t`("order.network")
                )
            }
            )
            // Starts true so the skeleton shows before the first response arrives; only a
            // non-append request that is still the latest sets it back to false.
            val loading = ref(true)
            val loadingMore = ref(false)
            val phoneHasMore = ref(true)
            val esimHasMore = ref(true)
            // Initial status segment; under changeStatus's mapping, index 2 matches the status 1
            // that both request objects start with.
            val statusIndex = ref<Number>(2)
            // Order must match the index mapping in changeStatus. Only the second label depends on
            // the tab.
            val statusTitles = computed(fun(): UTSArray<String?> {
                return _uA(
                    i18n.`$t`("order.pendingPayment"),
                    if (numberEquals(currentTab.value, 0)) {
                        i18n.`$t`("order.activating")
                    } else {
                        i18n.`$t`("order.inactive")
                    }
                    ,
                    i18n.`$t`("order.using"),
                    i18n.`$t`("order.expired"),
                    i18n.`$t`("order.refunded")
                )
            }
            )
            val keyword = ref("")
            // Mutated in place: loadMore raises page, reset sets it back to 1, changeStatus sets
            // status, and search sets phone (or iccid for the eSIM object below).
            val PhoneOrderParams = ref<PhoneOrderRequest>(PhoneOrderRequest(page = 1, size = pageSie, status = 1, phone = ""))
            val EsimOrderParams = ref<EsimListRequest>(EsimListRequest(page = 1, size = pageSie, status = 1, iccid = ""))
            val numberList = ref(UTSArray<NumberItem>())
            val networkList = ref(UTSArray<NetworkItem>())
            // Has-more flag of the active tab, so the footer logic does not need to know which tab
            // is active.
            val currentHasMore = computed(fun(): Boolean {
                if (numberEquals(currentTab.value, 0)) {
                    return phoneHasMore.value
                }
                return esimHasMore.value
            }
            )
            // Row count of the active tab's list, used only to hide the footer while that list is
            // empty.
            val currentLength = computed(fun(): Number {
                if (numberEquals(currentTab.value, 0)) {
                    return numberList.value.length
                }
                return networkList.value.length
            }
            )
            // Example: not loading, 3 rows, hasMore true and not loadingMore gives false, so no
            // footer; the same rows with hasMore false show "no more".
            val showLoadMore = computed(fun(): Boolean {
                return !loading.value && currentLength.value > 0 && (loadingMore.value || !currentHasMore.value)
            }
            )
            val loadMoreText = computed(fun(): String {
                if (loadingMore.value) {
                    return i18n.`$t`("order.loadingMore")
                }
                return i18n.`$t`("order.noMore")
            }
            )
            // Clears both tabs, not only the active one, and turns the skeleton back on. It resets
            // page but keeps status, phone and iccid, so filters survive every reload.
            val reset = fun(){
                numberList.value = UTSArray<NumberItem>()
                networkList.value = UTSArray<NetworkItem>()
                loading.value = true
                loadingMore.value = false
                phoneHasMore.value = true
                esimHasMore.value = true
                PhoneOrderParams.value.page = 1
                EsimOrderParams.value.page = 1
            }
            // The increment makes every earlier context stale, because isLatestListRequest
            // compares against the shared seq. The tab and status at the moment of the call are
            // captured in the context too.
            val makeContext = fun(append: Boolean): ListRequestContext {
                seq++
                val tab = currentTab.value
                val status = if (numberEquals(tab, 0)) {
                    PhoneOrderParams.value.status
                } else {
                    EsimOrderParams.value.status
                }
                return ListRequestContext(seq = seq, tabIndex = tab, status = status, append = append)
            }
            val isLatestListRequest = fun(ctx: ListRequestContext): Boolean {
                return numberEquals(ctx.seq, seq)
            }
            // Runs in each fetcher's finally block. A stale request returns early so it cannot
            // clear flags that a newer request still owns. Only a first-page request clears
            // loading, while every latest request clears loadingMore.
            val finishListRequest = fun(ctx: ListRequestContext){
                if (!isLatestListRequest(ctx)) {
                    return
                }
                if (!ctx.append) {
                    loading.value = false
                }
                loadingMore.value = false
            }
            // Pushes into the existing array one item at a time instead of replacing it, so rows
            // already shown stay in place.
            val appendNumberList = fun(array: UTSArray<NumberItem>){
                var index: Number = 0
                while(index < array.length){
                    numberList.value.push(array[index])
                    index++
                }
            }
            // Strips every whitespace character from each name before pushing it. The records it
            // receives from getEsimOrderList have already been stripped once.
            val appendNetworkList = fun(array: UTSArray<NetworkItem>){
                var index: Number = 0
                while(index < array.length){
                    val item = array[index]
                    item.name = item.name?.replace(UTSRegExp("\\s", "g"), "")
                    networkList.value.push(item)
                    index++
                }
            }
            // Sends PhoneOrderParams as it stands when called, so a page already raised by
            // loadMore is what gets requested. A response or error from a request that a newer one
            // has replaced is ignored, apart from the console log.
            val getPhoneOrderList = fun(ctx: ListRequestContext): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(OrderAPI.getPhoneOrderListAPI(PhoneOrderParams.value))
                        if (isLatestListRequest(ctx)) {
                            if (ctx.append) {
                                appendNumberList(res.records)
                            } else {
                                numberList.value = res.records
                            }
                            phoneHasMore.value = hasMorePhoneOrderPage(res)
                        }
                    }
                     catch (e: Throwable) {
                        console.log(e)
                        if (isLatestListRequest(ctx)) {
                            if (!ctx.append) {
                                // A failed first page stops further scroll loads for this list
                                // until the next reset.
                                phoneHasMore.value = false
                            } else {
                                // Undoes loadMore's increment, so the next scroll asks for the
                                // same page again. For example, if page 3 fails, page goes back to
                                // 2, and the next loadMore raises it to 3 again.
                                PhoneOrderParams.value.page--
                            }
                            showToast(i18n.`$t`("request.text7"), "center")
                        }
                    }
                     finally {
                        finishListRequest(ctx)
                    }
                }
                )
            }
            // Same flow as getPhoneOrderList, but for EsimOrderParams, networkList and
            // esimHasMore, and with whitespace removed from each record's name before the records
            // are stored.
            val getEsimOrderList = fun(ctx: ListRequestContext): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val res = await(OrderAPI.getEsimOrderListAPI(EsimOrderParams.value))
                        if (isLatestListRequest(ctx)) {
                            val records = res.records.map(fun(item: NetworkItem): NetworkItem {
                                item.name = item.name?.replace(UTSRegExp("\\s", "g"), "")
                                return item
                            }
                            )
                            if (ctx.append) {
                                appendNetworkList(records)
                            } else {
                                networkList.value = records
                            }
                            esimHasMore.value = hasMoreEsimOrderPage(res)
                        }
                    }
                     catch (e: Throwable) {
                        console.log(e)
                        if (isLatestListRequest(ctx)) {
                            if (!ctx.append) {
                                esimHasMore.value = false
                            } else {
                                EsimOrderParams.value.page--
                            }
                            showToast(i18n.`$t`("request.text7"), "center")
                        }
                    }
                     finally {
                        finishListRequest(ctx)
                    }
                }
                )
            }
            // Does not wait for the returned promise; results and flags are applied inside the
            // fetcher. The context is made first, so its seq bump makes any request still in
            // flight stale.
            val loadList = fun(append: Boolean){
                val ctx = makeContext(append)
                if (numberEquals(currentTab.value, 0)) {
                    getPhoneOrderList(ctx)
                } else {
                    getEsimOrderList(ctx)
                }
            }
            // Ignores scroll events while a first page or another page is pending, or when the
            // active tab has no more rows. Example: page 1 with hasMore true becomes page 2,
            // loadingMore becomes true, and loadList(true) runs.
            val loadMore = fun(){
                if (loading.value || loadingMore.value) {
                    return
                }
                if (numberEquals(currentTab.value, 0)) {
                    if (!phoneHasMore.value) {
                        return
                    }
                    PhoneOrderParams.value.page++
                } else {
                    if (!esimHasMore.value) {
                        return
                    }
                    EsimOrderParams.value.page++
                }
                // Set before the request, so a second scroll event arriving before the response
                // returns at the guard above.
                loadingMore.value = true
                loadList(true)
            }
            // reset comes first so the new tab starts empty at page 1. currentTab is set before
            // loadList because makeContext and loadList both read it to pick the tab.
            val changeTab = fun(index: Number){
                reset()
                currentTab.value = index
                loadList(false)
            }
            // Maps the selected segment to the order status sent to the API
            val changeStatus = fun(index: Number){
                // Sets the status on both request objects, so switching tabs keeps the chosen
                // filter. An index outside 0 to 4 leaves the status unchanged, but the list still
                // reloads.
                reset()
                if (numberEquals(index, 0)) {
                    // Index 0 becomes status 2, index 1 becomes 3, index 2 becomes 1, index 3
                    // becomes 0, and index 4 becomes 4.
                    PhoneOrderParams.value.status = 2
                    EsimOrderParams.value.status = 2
                } else if (numberEquals(index, 1)) {
                    PhoneOrderParams.value.status = 3
                    EsimOrderParams.value.status = 3
                } else if (numberEquals(index, 2)) {
                    PhoneOrderParams.value.status = 1
                    EsimOrderParams.value.status = 1
                } else if (numberEquals(index, 3)) {
                    PhoneOrderParams.value.status = 0
                    EsimOrderParams.value.status = 0
                } else if (numberEquals(index, 4)) {
                    PhoneOrderParams.value.status = 4
                    EsimOrderParams.value.status = 4
                }
                loadList(false)
            }
            // The keyword goes only into the active tab's field, so the other tab keeps its
            // earlier phone or iccid filter until a search is run there.
            val search = fun(){
                if (numberEquals(currentTab.value, 0)) {
                    PhoneOrderParams.value.phone = keyword.value
                } else {
                    EsimOrderParams.value.iccid = keyword.value
                }
                reset()
                loadList(false)
            }
            // Holds the listener function so that onUnload can pass the same reference to
            // uni__off.
            var unsubscribe: (() -> Unit)? = null
            onLoad(fun(_: OnLoadOptions){
                unsubscribe = fun(){
                    reset()
                    loadList(false)
                }
                // unsubscribe was assigned on the line above, so the non-null assertion holds
                // here.
                uni__on("Rerfesh", unsubscribe!!)
            }
            )
            // Removes the listener and sets the variable to null, so a later unload does nothing.
            onUnload(fun(){
                if (unsubscribe != null) {
                    uni__off("Rerfesh", unsubscribe)
                    unsubscribe = null
                }
            }
            )
            // Every show reloads the active tab from page 1, so returning to this page fetches
            // fresh data. A positive nextRevealMs then emits "OrderCancelReveal" once after that
            // many milliseconds; zero or less emits nothing.
            onPageShow(fun(){
                uni_hideTabBar(null)
                reset()
                loadList(false)
                val revealDelay = nextRevealMs
                if (revealDelay > 0) {
                    setTimeout(fun(){
                        uni__emit("OrderCancelReveal", null)
                    }
                    , revealDelay)
                }
            }
            )
            // The render function. It resolves the child components and builds the tree from the
            // current values of the refs and computed values above.
            return fun(): Any? {
                val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_esim_Segmented = resolveEasyComponent("esim-Segmented", GenComponentsEsimSegmentedClass)
                val _component_l_search = resolveEasyComponent("l-search", GenUniModulesLimeSearchComponentsLSearchLSearchClass)
                val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                val _component_esim_tabbar = resolveEasyComponent("esim-tabbar", GenComponentsEsimTabbarClass)
                // loadMore runs when the scroll position comes within 80 of the bottom; scrolling
                // is the only trigger for loading later pages.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "lower-threshold" to 80, "onScrolltolower" to loadMore), _uA(
                    _cV(_component_esim_Navbar, _uM("logo" to "", "logoUrl" to "/static/header/headerLogo.png", "changeLang" to "", "rightIcon" to "")),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to _nC(_uA(
                        "page tabbarPage",
                        "rice-theme-light"
                    ))), _uA(
                        _cE("view", _uM("class" to "order"), _uA(
                            _cV(_component_esim_Segmented, _uM("sliderColor" to "#ff9500", "current" to currentTab.value, "options" to tabTitles.value, "onChange" to changeTab), null, 8, _uA(
                                "current",
                                "options"
                            )),
                            _cE("view", _uM("class" to "orderContent"), _uA(
                                _cV(_component_esim_Segmented, _uM("type" to "card", "shape" to "round", "current" to statusIndex.value, "options" to statusTitles.value, "onChange" to changeStatus), null, 8, _uA(
                                    "current",
                                    "options"
                                ))
                            )),
                            _cE("view", _uM("class" to "search flex align-center"), _uA(
                                _cV(_component_l_search, _uM("onClear" to fun(){
                                    search()
                                }
                                , "onSubmit" to fun(){
                                    search()
                                }
                                , "bgColor" to "#ffffff", "modelValue" to keyword.value, "onUpdate:modelValue" to fun(`$event`: String){
                                    keyword.value = `$event`
                                }
                                , "placeholder" to if (numberEquals(currentTab.value, 0)) {
                                    _ctx.`$t`("order.searchPlaceholder")
                                } else {
                                    _ctx.`$t`("order.searchPlaceholderNetwork")
                                }
                                ), null, 8, _uA(
                                    "onClear",
                                    "onSubmit",
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "placeholder"
                                ))
                            )),
                            _cV(_component_esim_Skeleton, _uM("loading" to loading.value), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    if (numberEquals(currentTab.value, 0)) {
                                        // Gets the current status as well as the rows, so the list
                                        // is rendered for the filter in use.
                                        _cV(unref(GenPagesOrderComponentsPhoneListClass), _uM("key" to 0, "list" to numberList.value, "status" to PhoneOrderParams.value.status), null, 8, _uA(
                                            "list",
                                            "status"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (numberEquals(currentTab.value, 1)) {
                                        _cV(unref(GenPagesOrderComponentsEsimcardListClass), _uM("key" to 1, "list" to networkList.value, "status" to EsimOrderParams.value.status), null, 8, _uA(
                                            "list",
                                            "status"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(showLoadMore.value)) {
                                        _cE("view", _uM("key" to 2, "class" to "load-more flex align-center justify-center"), _uA(
                                            _cE("text", _uM("class" to "load-more-text"), _tD(loadMoreText.value), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "loading"
                            ))
                        ))
                    )),
                    _cV(_component_esim_tabbar, _uM("url" to "/pages/order/order"))
                ), 36)
            }
        }
        /**
         * Built lazily from styles0 the first time it is read, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "load-more-text" and "inputClass" are scoped under the ".load-more " and
                // ".search " selectors, so they apply only inside those containers.
                return _uM("orderContent" to _pS(_uM("marginTop" to "20rpx")), "search" to _pS(_uM("marginTop" to "20rpx")), "inputClass" to _uM(".search " to _uM("marginLeft" to "20rpx")), "load-more" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)), "load-more-text" to _uM(".load-more " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)")))
            }
        var inheritAttrs = true
        /**
         * The page declares no inject entries, emits, props or local components; every child it
         * uses is resolved by name in the render function.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
