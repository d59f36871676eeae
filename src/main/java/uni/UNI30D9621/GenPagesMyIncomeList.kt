/*
 * A page that lists account detail records under two tabs, "balance" and "profit", with a type
 * filter in a bottom popup and a detail popup for one record. Mounting, switching tabs and picking
 * a filter all clear the list with resetList and then call fetchPage(false). Scrolling near the
 * bottom calls loadMore, which raises request.page and calls fetchPage(true). Each fetch takes a
 * fresh sequence number from requestSeq, awaits getIncomeList, and drops the result unless it is
 * still the newest request for the current tab. The render function reads the refs set up here, so
 * a change to items, flags or the selection re-renders the page.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * The page object itself holds no state; its behaviour and styles sit in the companion, and the
 * constructor only passes the instance and renderer on to Page.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "USELESS_IS_CHECK", "UNREACHABLE_CODE")
open class GenPagesMyIncomeList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    @Suppress("USELESS_CAST", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    companion object {
        /**
         * Runs once per page instance: it builds the reactive state and helper closures, registers
         * the mount hook and returns the render function, whose closures share all of these
         * locals.
         */
        var setup: (__props: GenPagesMyIncomeList) -> Any? = fun(__props: GenPagesMyIncomeList): Any? {
            // The non-null assertion throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            // The proxy is used by the render function for translated texts through $t.
            val _ctx = __ins.proxy as GenPagesMyIncomeList
            val _cache = __ins.renderCache
            // Sent as pageSize in the single request object created below; it is not read again
            // anywhere here.
            val pageSize: Number = 10
            // Compared with item.action in hasAmount; only records with this action and a non-null
            // amount get the actual-pay row.
            val actionCode: Number = 18
            // A plain variable, not a ref, so bumping it never triggers a re-render. nextContext
            // raises it before every fetch and isSameList compares against it. Example: a
            // next-page request with seq 3 is in flight and the user switches tab, making seq 4;
            // when seq 3 returns, 3 does not equal 4 and its data is dropped.
            var requestSeq: Number = 0
            // Index 0 maps to the "balance" type and any other index to "profit" in onTabChange.
            val tabIndex = ref<Number>(0)
            // True from resetList until the first non-append request of the current list finishes;
            // it drives the skeleton and blocks loadMore.
            val isFirstPage = ref(true)
            // Set in loadMore and cleared in finishLoading or resetList, so only one next-page
            // request runs at a time.
            val isLoadingMore = ref(false)
            // Turned false only when a response comes back with no records.
            val hasMore = ref(true)
            val showDetail = ref(false)
            val showFilterPopup = ref(false)
            val filterAction = ref<String>("")
            // The order of titles must match the index mapping in onTabChange: the first title is
            // the balance tab.
            val tabTitles = computed(fun(): io.dcloud.uts.UTSArray<String?> {
                return _uA<String?>(
                    i18n.`$t`("incomeList.account"),
                    i18n.`$t`("incomeList.profit")
                )
            }
            )
            val filterOptions = computed(fun(): io.dcloud.uts.UTSArray<SystemActionFilterOption> {
                return getSystemActionFilterOptions()
            }
            )
            // Scans the options in order and returns the label of the first one whose action
            // equals the current filter; if none matches, the translated all-types text is shown.
            val filterLabel = computed(fun(): String {
                run {
                    var index: Number = 0
                    while(index < filterOptions.value.length){
                        val option = filterOptions.value[index]
                        if (option.action == filterAction.value) {
                            return option.label
                        }
                        index++
                    }
                }
                return i18n.`$t`("incomeList.allTypes")
            }
            )
            // Replaced by the response for a first page and grown in place for later pages.
            val items = ref<io.dcloud.uts.UTSArray<accountDetailsItem>>(_uA<accountDetailsItem>())
            // One shared, mutable request object: loadMore, resetList and the failure path change
            // page in place, onTabChange changes type, and getIncomeList is given this same
            // object.
            val request = ref<IncomeListRequest>(IncomeListRequest(type = "balance", page = 1, pageSize = pageSize))
            // A placeholder record, so the detail popup can render before any row has been tapped.
            val selectedItem = ref(accountDetailsItem(1, 0, 0, 0, "alipay", "", 0, "", 0, 0, "", null, null, null, null, null, null, null, null, null))
            // The footer appears only after the first page has loaded, the list is not empty, and
            // a next page is loading or none remains. Example: isFirstPage false, 10 items, not
            // loading, hasMore true gives false, so the footer stays hidden.
            val showLoadMore = computed(fun(): Boolean {
                return !isFirstPage.value && items.value.length > 0 && (isLoadingMore.value || !hasMore.value)
            }
            )
            // Only two texts are needed, because showLoadMore is true only while loading or once
            // the list is exhausted.
            val loadMoreText = computed(fun(): String {
                if (isLoadingMore.value) {
                    return i18n.`$t`("incomeList.loadingMore")
                }
                return i18n.`$t`("incomeList.noMore")
            }
            )
            // Sets the record before opening, so the popup's first render already shows this
            // record.
            val openDetail = fun(item: accountDetailsItem){
                selectedItem.value = item
                showDetail.value = true
            }
            // Resolves the row title in order. For system channel with action 1, the notes "agent"
            // and "vip" use specialNotes; other notes fall through. For system with action 7 the
            // direction of the balance change picks incoming or deduct, and an equal balance or a
            // null item gives an empty string. For system with action 8 the refund text is used.
            // Anything else is looked up by action in the system or the other table, and a missing
            // key gives an empty string. Example: channel "system", action 1, note "x" returns
            // system[1].
            val getNote = fun(channel: String?, action: Number?, note: String?, item: accountDetailsItem?): String {
                if (channel == "system" && numberEquals(action, 1)) {
                    if (note == "agent") {
                        return TYPE_MAPPINGS.value!!.specialNotes["agent"] ?: ""
                    }
                    if (note == "vip") {
                        return TYPE_MAPPINGS.value.specialNotes["vip"] ?: ""
                    }
                }
                if (channel == "system" && numberEquals(action, 7)) {
                    if (item == null) {
                        return ""
                    }
                    // An "as" cast throws if the field holds something that is not a Number.
                    val after = item.changeAfter as Number
                    val before = item.changeBefore as Number
                    if (after > before) {
                        return TYPE_MAPPINGS.value!!.systemBalance["systemIncoming"] ?: ""
                    }
                    if (after < before) {
                        return TYPE_MAPPINGS.value!!.systemBalance["systemDeduct"] ?: ""
                    }
                    return ""
                } else if (channel == "system" && numberEquals(action, 8)) {
                    return TYPE_MAPPINGS.value!!.systemBalance["systemRefund"] ?: ""
                }
                // Every channel except "system" shares the other table.
                val mapping = if (channel == "system") TYPE_MAPPINGS.value.system else TYPE_MAPPINGS.value.other
                return mapping[action] ?: ""
            }
            // Only the direction sets the sign, and money is printed as given. Example: after 15,
            // before 10, money 5 gives "+$5"; equal before and after gives a "-" sign.
            val getChange = fun(after: Number, before: Number, money: Number): String {
                val sign = if (after > before) "+" else "-"
                return sign + "$" + money.toString(10)
            }
            val hasAmount = fun(item: accountDetailsItem): Boolean {
                return numberEquals(item.action, actionCode) && item.amount != null
            }
            // Null gives an empty string; otherwise the value is printed in base 10 after a dollar
            // sign.
            val getAmount = fun(value: Number?): String {
                if (value == null) {
                    return ""
                }
                return "$" + value.toString(10)
            }
            // Returns paging and list state to the start, with the skeleton shown and loadMore
            // blocked. It leaves requestSeq, request.type and the filter as they are, so callers
            // set those themselves.
            val resetList = fun(){
                isFirstPage.value = true
                isLoadingMore.value = false
                hasMore.value = true
                items.value = _uA<accountDetailsItem>()
                request.value.page = 1
            }
            // Ignores results of requests superseded by a newer request or a tab change
            val isSameList = fun(context: IncomeListRequestContext): Boolean {
                // Both values are snapshots taken in nextContext, so the check fails once a newer
                // fetch has started or the tab type has changed.
                return numberEquals(context.seq, requestSeq) && context.tabType == request.value.type
            }
            // Pushes into the existing array one record at a time in response order; an empty list
            // changes nothing.
            val appendItems = fun(list: io.dcloud.uts.UTSArray<accountDetailsItem>){
                run {
                    var index: Number = 0
                    while(index < list.length){
                        items.value.push(list[index])
                        index++
                    }
                }
            }
            // A stale context leaves the flags alone, because a newer request owns them. A current
            // first-page request ends the skeleton, and any current request clears the loading
            // flag.
            val finishLoading = fun(context: IncomeListRequestContext){
                if (!isSameList(context)) {
                    return
                }
                if (!context.append) {
                    isFirstPage.value = false
                }
                isLoadingMore.value = false
            }
            // The filter is read when the request starts; the response is used only if the context
            // is still current when it arrives.
            val fetchByContext = fun(context: IncomeListRequestContext): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val list = await(getIncomeList(request.value, filterAction.value))
                        // Checked after the await, because a newer fetch or a tab change may have
                        // started while this one was pending.
                        if (!isSameList(context)) {
                            return@w
                        }
                        if (context.append) {
                            appendItems(list)
                        } else {
                            items.value = list
                        }
                        // Whether more pages remain depends only on the response being empty, not
                        // on a comparison with pageSize.
                        hasMore.value = list.length > 0
                    }
                    catch (e: Throwable) {
                        // A failed next page gives its page number back, so the next scroll asks
                        // for the same page again.
                        if (context.append && isSameList(context)) {
                            request.value.page -= 1
                        }
                        // The returned promise rejects with the original error once the page
                        // rollback and finishLoading have run.
                        throw e
                    }
                    finally {
                        // Runs after success, after a stale result and after failure, so a failed
                        // first page still ends the skeleton and a failed next page clears the
                        // loading flag.
                        finishLoading(context)
                    }
                })
            }
            // Raising the counter before taking the snapshot makes the new context the only
            // current one; every older context fails isSameList from then on.
            val nextContext = fun(append: Boolean): IncomeListRequestContext {
                requestSeq++
                return IncomeListRequestContext(seq = requestSeq, tabType = request.value.type, append = append)
            }
            // Every load goes through here, so each request gets its own context and sequence
            // number.
            val fetchPage = fun(append: Boolean){
                val context = nextContext(append)
                fetchByContext(context)
            }
            // Keeps the current tab type but clears the list and reloads page 1 with the new
            // action filter.
            val onSelectFilter = fun(option: SystemActionFilterOption){
                showFilterPopup.value = false
                filterAction.value = option.action
                resetList()
                fetchPage(false)
            }
            // Skipped while the first page is pending, while a next page is loading, or after an
            // empty response. The page is raised before fetching so the request carries it, for
            // example from 2 to 3, and the failure path in fetchByContext lowers it again.
            val loadMore = fun(){
                if (isFirstPage.value || isLoadingMore.value || !hasMore.value) {
                    return
                }
                request.value.page += 1
                isLoadingMore.value = true
                fetchPage(true)
            }
            // The filter is cleared on every tab switch. The type must be set before fetchPage,
            // because nextContext takes its tabType snapshot from request.type.
            val onTabChange = fun(index: Number){
                tabIndex.value = index
                filterAction.value = ""
                resetList()
                request.value.type = if (numberEquals(index, 0)) "balance" else "profit"
                fetchPage(false)
            }
            // Calls the package-level function with the same name; the full name is needed because
            // this local value hides it.
            val getChannelIcon = fun(channel: String): String {
                return uni.UNI30D9621.getChannelIcon(channel)
            }
            // The first load uses the starting type "balance" and the empty filter.
            onMounted(fun(){
                fetchPage(false)
            }
            )
            // Runs again on every re-render. Values are read through unref, so changes to these
            // refs cause a new render.
            return fun(): Any? {
                val navbarComponent = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val placeholderComponent = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val segmentedComponent = resolveEasyComponent("esim-Segmented", GenComponentsEsimSegmentedClass)
                val iconComponent = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val popupComponent = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
                val emptyComponent = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val skeletonComponent = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
                // The root scroll-view fires loadMore once the bottom is within 80 of view;
                // repeated events are stopped by the guards in loadMore.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false, "lower-threshold" to 80, "onScrolltolower" to loadMore), _uA(
                    _cV(navbarComponent, _uM("title" to _ctx.`$t`("incomeList.incomeDetails")), null, 8, _uA("title")),
                    _cV(placeholderComponent),
                    _cE("view", _uM("class" to "IncomeList page"), _uA(
                        _cV(segmentedComponent, _uM("options" to unref(tabTitles), "sliderColor" to "#ff9500", "onChange" to onTabChange, "current" to unref(tabIndex)), null, 8, _uA("options", "current")),
                        _cE("view", _uM("class" to "filter-row flex align-center justify-between", "onClick" to fun(){
                            showFilterPopup.value = true
                        }), _uA(
                            _cE("text", _uM("class" to "filter-label"), _tD(_ctx.`$t`("incomeList.filterType")), 1),
                            _cE("view", _uM("class" to "filter-value-wrap flex align-center"), _uA(
                                _cE("text", _uM("class" to "filter-value"), _tD(unref(filterLabel)), 1),
                                _cV(iconComponent, _uM("name" to "chevron-down", "size" to "16px", "color" to "#999999"))
                            ))
                        ), 8, _uA("onClick")),
                        _cV(popupComponent, _uM("modelValue" to unref(showFilterPopup), "onUpdate:modelValue" to fun(value: Boolean){
                            trySetRefValue(showFilterPopup, value)
                        }, "position" to "bottom", "radius" to "24rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "filter-popup"), _uA(
                                    _cE("text", _uM("class" to "filter-popup-title"), _tD(_ctx.`$t`("incomeList.filterType")), 1),
                                    _cE("scroll-view", _uM("class" to "filter-scroll", "show-scrollbar" to false), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(filterOptions), fun(option, index, __index, _cached): Any {
                                            return _cE("view", _uM("class" to "filter-option flex align-center justify-between", "key" to index, "onClick" to fun(){
                                                onSelectFilter(option)
                                            }), _uA(
                                                _cE("text", _uM("class" to _nC(_uA("filter-option-text", _uM("filter-option-text--active" to (unref(filterAction) == option.action))))), _tD(option.label), 3),
                                                if (unref(filterAction) == option.action) {
                                                    _cV(iconComponent, _uM("key" to 0, "name" to "check", "color" to "#ff9500", "size" to "18px"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 8, _uA("onClick"))
                                        }), 128)
                                    ))
                                ))
                            )
                        }), "_" to 1), 8, _uA("modelValue")),
                        _cV(skeletonComponent, _uM("loading" to unref(isFirstPage)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                if (unref(items).length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "details_list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(items), fun(item, index, __index, _cached): Any {
                                            // Rows are keyed by item.id, so ids should be unique
                                            // within the list for keyed updates to match rows
                                            // correctly.
                                            return _cE("view", _uM("class" to "details_item", "key" to item.id), _uA(
                                                _cE("view", _uM("class" to "item_top flex align-center justify-between"), _uA(
                                                    _cE("image", _uM("class" to "icon", "src" to getChannelIcon(item.channel)), null, 8, _uA("src")),
                                                    _cE("view", _uM("class" to "flex align-center justify-between", "style" to _nS(_uM("flex" to "1"))), _uA(
                                                        _cE("view", null, _uA(
                                                            _cE("text", _uM("class" to "item_name"), _tD(getNote(item.channel, item.action, item.note, item)), 1),
                                                            _cE("text", _uM("class" to "item_time"), _tD(unref(formatDateTime)(item.createTime)), 1),
                                                            if (isTrue(hasAmount(item))) {
                                                                _cE("view", _uM("key" to 0, "class" to "item_extra flex align-center"), _uA(
                                                                    _cE("text", _uM("class" to "item_extra_label"), _tD(_ctx.`$t`("incomeList.actualPayAmount")), 1),
                                                                    _cE("text", _uM("class" to "item_extra_value"), _tD(getAmount(item.amount)), 1)
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        _cE("text", _uM("class" to "item_amount"), _tD(getChange(item.changeAfter, item.changeBefore, item.changeMoney)), 1)
                                                    ), 4)
                                                )),
                                                if (item.channel == unref(CHANNEL)["CHAIN"]) {
                                                    _cE("view", _uM("key" to 0, "class" to "item_bottom flex align-center justify-between"), _uA(
                                                        _cE("view", null, _uA(
                                                            _cE("view", _uM("class" to "flex align-center"), _uA(
                                                                _cE("text", _uM("class" to "bottom_title"), "from"),
                                                                _cV(iconComponent, _uM("name" to "copy", "onClick" to fun(){
                                                                    // Copies the full address, while the text below
                                                                    // shows the shortened formatchain form.
                                                                    unref(setClipboardData)(item.fromAddress)
                                                                }), null, 8, _uA("onClick"))
                                                            )),
                                                            _cE("text", _uM("class" to "bottom_text"), _tD(unref(formatchain)(item.fromAddress)), 1)
                                                        )),
                                                        _cE("view", null, _uA(
                                                            _cE("view", _uM("class" to "flex align-center"), _uA(
                                                                _cE("text", _uM("class" to "bottom_title"), "to"),
                                                                _cV(iconComponent, _uM("name" to "copy", "onClick" to fun(){
                                                                    unref(setClipboardData)(item.toAddress)
                                                                }), null, 8, _uA("onClick"))
                                                            )),
                                                            _cE("text", _uM("class" to "bottom_text"), _tD(unref(formatchain)(item.toAddress)), 1)
                                                        )),
                                                        _cE("view", null, _uA(
                                                            _cE("view", _uM("class" to "flex align-center", "onClick" to fun(){
                                                                // Tapping the hash title opens the detail popup
                                                                // instead of copying; full copy buttons are found
                                                                // there.
                                                                openDetail(item)
                                                            }), _uA(
                                                                _cE("text", _uM("class" to "bottom_title"), _tD(_ctx.`$t`("incomeList.transactionHash")), 1),
                                                                _cV(iconComponent, _uM("name" to "copy"))
                                                            ), 8, _uA("onClick")),
                                                            _cE("text", _uM("class" to "bottom_text"), _tD(unref(formatchain)(item.hash)), 1)
                                                        ))
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        }), 128),
                                        if (isTrue(unref(showLoadMore))) {
                                            _cE("view", _uM("key" to 0, "class" to "load-more flex align-center justify-center"), _uA(
                                                _cE("text", _uM("class" to "load-more-text"), _tD(unref(loadMoreText)), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                } else {
                                    _cV(emptyComponent, _uM("key" to 1))
                                }
                            )
                        }), "_" to 1), 8, _uA("loading")),
                        _cV(popupComponent, _uM("modelValue" to unref(showDetail), "onUpdate:modelValue" to fun(value: Boolean){
                            trySetRefValue(showDetail, value)
                        }, "position" to "center", "radius" to "48rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "details_model"), _uA(
                                    _cE("view", _uM("class" to "model_title flex align-center"), _uA(
                                        _cE("text", _uM("class" to "title_text"), _tD(_ctx.`$t`("incomeList.details")), 1),
                                        _cV(iconComponent, _uM("name" to "close-circle", "size" to "24px", "onClick" to fun(){
                                            showDetail.value = false
                                        }), null, 8, _uA("onClick"))
                                    )),
                                    _cE("view", _uM("class" to "model_centen"), _uA(
                                        _cE("view", _uM("class" to "top flex_row_between"), _uA(
                                            _cE("view", _uM("class" to "flex"), _uA(
                                                _cE("image", _uM("class" to "icon", "src" to getChannelIcon(unref(selectedItem).channel)), null, 8, _uA("src")),
                                                _cE("view", null, _uA(
                                                    _cE("text", _uM("class" to "top_title"), _tD(getNote(unref(selectedItem).channel, unref(selectedItem).action, unref(selectedItem).note, unref(selectedItem))), 1),
                                                    _cE("text", _uM("class" to "top_time"), _tD(unref(formatDateTime)(unref(selectedItem).createTime)), 1),
                                                    if (isTrue(hasAmount(unref(selectedItem)))) {
                                                        _cE("view", _uM("key" to 0, "class" to "item_extra flex align-center"), _uA(
                                                            _cE("text", _uM("class" to "item_extra_label"), _tD(_ctx.`$t`("incomeList.actualPayAmount")), 1),
                                                            _cE("text", _uM("class" to "item_extra_value"), _tD(getAmount(unref(selectedItem).amount)), 1)
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            )),
                                            _cE("view", null, _uA(
                                                _cE("text", _uM("class" to "top_num"), _tD(_ctx.`$t`("incomeList.quantity")), 1),
                                                _cE("text", _uM("class" to "top_amount"), _tD(unref(selectedItem).changeMoney), 1)
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "bottom"), _uA(
                                            _cE("view", _uM("class" to "bottom_item"), _uA(
                                                _cE("view", _uM("class" to "flex"), _uA(
                                                    _cE("text", _uM("class" to "bottom_title"), _tD(_ctx.`$t`("incomeList.from")), 1),
                                                    _cV(iconComponent, _uM("name" to "copy", "onClick" to fun(){
                                                        unref(setClipboardData)(unref(selectedItem).fromAddress)
                                                    }), null, 8, _uA("onClick"))
                                                )),
                                                _cE("text", _uM("class" to "bottom_text"), _tD(unref(selectedItem).fromAddress), 1)
                                            )),
                                            _cE("view", _uM("class" to "bottom_item"), _uA(
                                                _cE("view", _uM("class" to "flex"), _uA(
                                                    _cE("text", _uM("class" to "bottom_title"), _tD(_ctx.`$t`("incomeList.to")), 1),
                                                    _cV(iconComponent, _uM("name" to "copy", "onClick" to fun(){
                                                        unref(setClipboardData)(unref(selectedItem).toAddress)
                                                    }), null, 8, _uA("onClick"))
                                                )),
                                                _cE("text", _uM("class" to "bottom_text"), _tD(unref(selectedItem).toAddress), 1)
                                            )),
                                            _cE("view", _uM("class" to "bottom_item"), _uA(
                                                _cE("view", _uM("class" to "flex"), _uA(
                                                    _cE("text", _uM("class" to "bottom_title"), _tD(_ctx.`$t`("incomeList.transactionHash")), 1),
                                                    _cV(iconComponent, _uM("name" to "copy", "onClick" to fun(){
                                                        unref(setClipboardData)(unref(selectedItem).hash)
                                                    }), null, 8, _uA("onClick"))
                                                )),
                                                _cE("text", _uM("class" to "bottom_text"), _tD(unref(selectedItem).hash), 1)
                                            ))
                                        ))
                                    ))
                                ))
                            )
                        }), "_" to 1), 8, _uA("modelValue"))
                    ))
                ), 36)
            }
        }
        /**
         * Built once, on first access, from the single styles0 table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a new map. Each class maps selector contexts to
         * declarations: icon, bottom_title, copy and bottom_text each have one rule under the list
         * and another under .details_model, so the same class looks different in the two places.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "item_extra" to _pS(_uM("marginTop" to "8rpx")),
                    "item_extra_label" to _uM(".item_extra " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.5)", "marginRight" to "8rpx")),
                    "item_extra_value" to _uM(".item_extra " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.85)")),
                    "filter-row" to _pS(_uM("marginTop" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.06)")),
                    "filter-label" to _uM(".filter-row " to _uM("fontSize" to "26rpx", "color" to "#666666")),
                    "filter-value" to _uM(".filter-row " to _uM("fontSize" to "26rpx", "color" to "#000000", "marginRight" to "8rpx", "maxWidth" to "420rpx", "textOverflow" to "ellipsis")),
                    "filter-popup" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx", "maxHeight" to "900rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "filter-popup-title" to _uM(".filter-popup " to _uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#000000", "marginBottom" to "16rpx")),
                    "filter-scroll" to _uM(".filter-popup " to _uM("maxHeight" to "800rpx")),
                    "filter-option" to _uM(".filter-popup " to _uM("paddingTop" to "24rpx", "paddingRight" to "8rpx", "paddingBottom" to "24rpx", "paddingLeft" to "8rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5")),
                    "filter-option-text" to _uM(".filter-popup .filter-option " to _uM("fontSize" to "28rpx", "color" to "#333333", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "filter-option-text--active" to _uM(".filter-popup .filter-option " to _uM("color" to "#ff9500", "fontWeight" to 600)),
                    "details_list" to _pS(_uM("marginTop" to "24rpx")),
                    "details_item" to _uM(".details_list " to _uM("marginBottom" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                    "icon" to _uM(".details_list .details_item .item_top " to _uM("width" to "56rpx", "height" to "56rpx", "marginRight" to "16rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx"), ".details_model " to _uM("width" to "60rpx", "height" to "60rpx", "marginRight" to "20rpx")),
                    "item_name" to _uM(".details_list .details_item .item_top " to _uM("fontSize" to "28rpx", "marginBottom" to "10rpx", "color" to "#000000")),
                    "item_time" to _uM(".details_list .details_item .item_top " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.6)")),
                    "item_amount" to _uM(".details_list .details_item .item_top " to _uM("fontWeight" to "bold", "fontSize" to "32rpx", "color" to "#ff9500")),
                    "item_bottom" to _uM(".details_list .details_item " to _uM("marginTop" to "40rpx")),
                    "bottom_title" to _uM(".details_list .details_item .item_bottom " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "marginRight" to "10rpx", "color" to "#000000"), ".details_model " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#000000")),
                    "copy" to _uM(".details_list .details_item .item_bottom " to _uM("width" to "28rpx", "height" to "28rpx"), ".details_model " to _uM("width" to "40rpx", "height" to "40rpx")),
                    "bottom_text" to _uM(".details_list .details_item .item_bottom " to _uM("marginTop" to "4rpx", "fontSize" to "24rpx", "color" to "rgba(0,0,0,0.6)"), ".details_model " to _uM("fontSize" to "26rpx", "color" to "rgba(0,0,0,0.6)", "marginTop" to "15rpx", "whiteSpace" to "normal", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "load-more" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0)),
                    "load-more-text" to _uM(".load-more " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)")),
                    "details_model" to _pS(_uM("width" to "600rpx", "minHeight" to "600rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                    "model_title" to _uM(".details_model " to _uM("marginBottom" to "32rpx")),
                    "close_icon" to _uM(".details_model .model_title " to _uM("width" to "40rpx", "height" to "40rpx")),
                    "title_text" to _uM(".details_model .model_title " to _uM("fontWeight" to "bold", "fontSize" to "32rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#000000")),
                    "top_title" to _uM(".details_model " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#000000")),
                    "top_time" to _uM(".details_model " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.6)")),
                    "top_num" to _uM(".details_model " to _uM("fontSize" to "28rpx", "color" to "#000000")),
                    "top_amount" to _uM(".details_model " to _uM("fontWeight" to "bold", "fontSize" to "32rpx", "color" to "rgba(0,0,0,0.6)")),
                    "bottom_item" to _uM(".details_model " to _uM("marginTop" to "30rpx"))
                )
            }
        /**
         * The page declares no props, emits, inject or local components; the child components it
         * uses are resolved by tag name inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components = _uM<String, CreateVueComponent>()
    }
}
