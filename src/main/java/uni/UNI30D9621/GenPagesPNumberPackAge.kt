/*
 * Shows the number packages on offer for one phone number, lets the user pick one and optionally a
 * coupon, then creates the order and moves to the payment page. Setup fetches the package list
 * once, and the selected index drives totalPrice, the coupon count and params.packageId. A package
 * tap or a "selectCoupon" event rewrites those shared refs, and that listener is attached in
 * onLoad and detached in onUnload through the same function held in selectCoupon. handleSubmit
 * copies the chosen coupon into the shared params request, posts it and hands the response to the
 * payment page, while the returned render function rebuilds the view from these refs.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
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
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * Page whose three props are required strings, as declared in props below; all of its state and
 * behaviour are built inside the companion's setup.
 */
open class GenPagesPNumberPackAge : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Sent in the package request and in the order request, and also used to pick the flag image
     * and the country name in the header.
     */
    open var countryCode: String by `$props`
    /**
     * Sent in both the package request and the order request, and shown formatted after the
     * dialling code in the header.
     */
    open var phone: String by `$props`
    /**
     * Never part of either request: it is only shown after the "+" in the header and copied into
     * the order info handed to the payment page.
     */
    open var code: String by `$props`
    companion object {
        /**
         * Runs once per page instance; the refs declared here are the page's only state and are
         * shared by the handlers and by the render closure returned at the end.
         */
        var setup = fun (__props: GenPagesPNumberPackAge): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesPNumberPackAge
            val _ctx = __props
            val _cache = __ins.renderCache
            val t = getI18n().global.t
            // Stays empty until getNumberPackage resolves; while it is empty the render shows the
            // empty-state component and hides the bottom bar, and the coupon box and selectCoupon
            // both return early.
            val numberPackageList = ref(UTSArray<packageRespones>())
            // Index into numberPackageList of the package shown as selected; it starts at 0 and
            // only handleClickItem changes it.
            val packageIndex = ref<Number>(0)
            // Read once during setup, so later inset changes are not followed; only its bottom
            // value is used, for the action bar's bottom margin.
            val safeAreaInsets = uni_getSystemInfoSync().safeAreaInsets
            // True only while a coupon is applied; it alone decides whether the discount row is
            // rendered.
            val isRadio = ref(false)
            // Uses the same "item_" + index form as each package item's id, so at first the scroll
            // view brings the first package into view.
            val intoview = ref("item_0")
            // Amount animated in the action bar: the selected package's buyPrice, or the
            // coupon-reduced price clamped at 0 by selectCoupon.
            val totalPrice = ref<Number?>(0)
            // Holds the awaited couponNumber result, shown between the "available" and "count"
            // labels of the coupon box.
            val coupon = ref<Number?>(0)
            // The coupon currently applied, or null; submit reads it for the coupon fields, and
            // the discount row and coupon page link read it too.
            val selectCouponItem = ref<CouponItemType?>(null)
            // One request object kept for the page's whole life and changed in place: the loaders
            // set packageId and handleSubmit sets the coupon fields, then it is posted as it
            // stands.
            val params = ref(PhoneRequest(0, _ctx.countryCode, null, null, 0, "", _ctx.phone, "", 1))
            // Loads the packages for this number, selects the package at packageIndex and fetches
            // its coupon count; a failure in either await is caught and only logged, leaving the
            // refs set before it.
            val getNumberPackage = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        val pack = packageDaum(_ctx.countryCode, _ctx.phone)
                        val data = await<UTSArray<packageRespones>>(IndexAPI.getNumberPackageAPI(pack))
                        // Replacing the list re-renders the package row and the bottom bar, which
                        // only appear once it is non-empty.
                        numberPackageList.value = data
                        totalPrice.value = numberPackageList.value[packageIndex.value].buyPrice
                        // Clears the discount row, since totalPrice has just been set to the plain
                        // package price with no coupon applied.
                        isRadio.value = false
                        // The count of usable coupons is requested for the price just set in
                        // totalPrice. The 2 is the same type passed to the coupon page.
                        // packageId is set before the coupon count request, so it follows the
                        // shown package whatever that request returns.
                        params.value.packageId = numberPackageList.value[packageIndex.value].id
                        val price = couponNumber(2, totalPrice.value)
                        coupon.value = await<Number?>(price)
                    } catch (e: Throwable) {
                        // Errors are only logged; the page keeps its earlier state, which means an
                        // empty list and the empty-state view if the first load fails.
                        console.log(e)
                    }
                })
            }
            // Switches the selection to the tapped package, undoes any applied coupon and asks for
            // the coupon count at the new price.
            val handleClickItem = fun(index: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    packageIndex.value = index
                    // For example, index 2 gives "item_2", the id of the third package item, so
                    // the horizontal list scrolls it into view.
                    intoview.value = "item_" + index.toString(10)
                    totalPrice.value = numberPackageList.value[index].buyPrice
                    isRadio.value = false
                    // Any coupon was chosen against the previous package's price, so it is
                    // dropped; together with isRadio false and the plain buyPrice, the view
                    // returns to the no-coupon state.
                    selectCouponItem.value = null
                    params.value.packageId = numberPackageList.value[index].id
                    val price = couponNumber(2, totalPrice.value)
                    // Unlike getNumberPackage this has no catch; the refs above are already
                    // updated before the count request is awaited, so a failure leaves only coupon
                    // unchanged.
                    coupon.value = await<Number?>(price)
                })
            }
            // Builds the coupon part of params from selectCouponItem, posts the order and, only if
            // that succeeds, marks the order type and opens the payment page with the response.
            val handleSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        // With no coupon only couponId and couponType are cleared; isSelected
                        // keeps whatever value it already had.
                        if ( selectCouponItem.value == null) {
                            params.value.couponId = null
                            params.value.couponType = null
                        } else {
                            // A coupon item whose userId is null sends its own id, and any other
                            // sends its couponId; the same userId test sets isSelected to 1 or 0
                            // below.
                            params.value.couponId = if ( selectCouponItem.value!!.userId == null) {
                                selectCouponItem.value!!.id
                            } else {
                                selectCouponItem.value!!.couponId
                            }
                            params.value.couponType = selectCouponItem.value!!.couponType
                            params.value.isSelected = if ( selectCouponItem.value?.userId != null) {
                                1
                            } else {
                                0
                            }
                        }
                        // The awaited response becomes the "value" of the order info; if the
                        // request fails the catch below runs, so storage and navigation are
                        // skipped.
                        val data = await<PhoneData>(OrderAPI.postCreatPhoneOrderAPI(params.value))
                        val orderinfo = _uO("code" to _ctx.code, "value" to data)
                        uni_setStorageSync("ORDER_TYPE", "new")
                        // The order info is serialised to JSON and appended to the payment page's
                        // query string as it is.
                        navigateTo("/pages/payment/payment?order=" + JSON.stringify(orderinfo))
                    } catch (e: Throwable) {
                        console.log(e)
                    }
                })
            }
            // Price after a proportional discount, e.g. buyPrice 20 and discountValue 0.1 give 20
            // - 20 * 0.1 = 18; with no coupon the discount counts as 0, giving 20.
            val selectCouponPrice = fun(): Number {
                return (numberPackageList.value[packageIndex.value].buyPrice - numberPackageList.value[packageIndex.value].buyPrice * (selectCouponItem.value?.discountValue ?: 0)) ?: 0
            }
            // Declared outside onLoad so that onUnload can remove exactly the function that was
            // registered.
            var selectCoupon: ((couponItem: CouponItemType?) -> Unit)? = null
            onLoad(fun(options: OnLoadOptions){
                // Applies the coupon picked on the coupon page to the selected package
                selectCoupon = fun(couponItem: CouponItemType?){
                    val priceList = numberPackageList.value
                    val i = packageIndex.value
                    // Ignores the event when no package exists at the selected index, e.g. while
                    // the list is still empty (length 0, index 0).
                    if (priceList.length <= i) {
                        return
                    }
                    // The price is always the selected package's own buyPrice, never a price
                    // already reduced by an earlier coupon.
                    val price = priceList[i].buyPrice
                    if (couponItem == null) {
                        isRadio.value = false
                        selectCouponItem.value = null
                        totalPrice.value = price
                    } else {
                        isRadio.value = true
                        selectCouponItem.value = couponItem
                        // Clamps the coupon result at 0, e.g. a result of -3 (a fixed coupon
                        // bigger than the price) makes totalPrice 0; computation is called a
                        // second time when the result is kept.
                        totalPrice.value = if (computation(couponItem, price) < 0) {
                            0
                        } else {
                            computation(couponItem, price)
                        }
                    }
                }
                // Listens on the app-wide event bus, so an emit from any page while this one is
                // loaded reaches this handler.
                uni__on("selectCoupon", selectCoupon!!)
            })
            onUnload(fun(){
                if (selectCoupon != null) {
                    // Removal needs the same function reference that was registered; clearing it
                    // afterwards makes a second unload call do nothing.
                    uni__off("selectCoupon", selectCoupon)
                    selectCoupon = null
                }
            })
            // Runs during setup, so the package request starts before onLoad registers the coupon
            // listener.
            getNumberPackage()
            return fun(): Any? {
                // The child components are resolved on every render call; the names must match
                // those registered for these classes.
                val _component_esim_navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
                val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
                val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_l_count_to = resolveEasyComponent("l-count-to", GenUniModulesLimeCountToComponentsLCountToLCountToClass)
                // The root is a vertical scroll view holding the navbar, the number header, the
                // package row, the coupon box and the SIM details, followed by the bottom bar when
                // packages exist.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false), _uA(
                    _cV(_component_esim_navbar, _uM("title" to __ctx.`$t`("packAge.title")), null, 8, _uA(
                        "title"
                    )),
                    _cV(_component_esim_Placeholder),
                    _cE("view", _uM("class" to "packAge"), _uA(
                        _cE("view", _uM("class" to "packAgeCountry flex-column align-center"), _uA(
                            _cE("image", _uM("class" to "CountryImage", "src" to unref(formatDateCountryImage)(_ctx.countryCode)), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "H2title"), _tD(unref(getCountry)(_ctx.countryCode)), 1),
                            _cE("text", _uM("class" to "numbercode"), " +" + _tD(_ctx.code) + " " + _tD(unref(formatDatePhoneCodeSub)(_ctx.phone, _ctx.code)), 1),
                            _cE("text", _uM("class" to "H5title"), _tD(__ctx.`$t`("packAge.phoneActivation")), 1)
                        )),
                        _cE("view", _uM("class" to "package-box"), _uA(
                            if (unref(numberPackageList).length > 0) {
                                // Horizontal package row; scroll-into-view follows intoview, and
                                // the keys 0 and 1 keep this branch and the empty-state branch as
                                // distinct nodes.
                                _cE("scroll-view", _uM("key" to 0, "style" to _nS(_uM("height" to "200rpx", "flex" to "1")), "class" to "flex scroll-viewPage", "direction" to "horizontal", "show-scrollbar" to false, "scroll-into-view" to unref(intoview), "scroll-with-animation" to true), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(numberPackageList), fun(package_, index, __index, _cached): Any {
                                        // Each item gets id "item_" + index to match intoview, and
                                        // the act_item and act_item_text classes only when its
                                        // index equals packageIndex, which changes its background
                                        // and text colour.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "package_item flex_column align-center justify-center",
                                            _uM("act_item" to numberEquals(index, unref(packageIndex)))
                                        )), "key" to index, "id" to "item_" + index.toString(10), "onClick" to fun(){
                                            // Passes the item's position in the list; the promise
                                            // returned by handleClickItem is not awaited here.
                                            handleClickItem(index)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "day_text",
                                                _uM("act_item_text" to numberEquals(index, unref(packageIndex)))
                                            ))), _tD(unref(formatDateDurationType)(package_.durationType)), 3),
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "amount",
                                                _uM("act_item_text" to numberEquals(index, unref(packageIndex)))
                                            ))), "$" + _tD(package_.buyPrice), 3)
                                        ), 10, _uA(
                                            "id",
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ), 12, _uA(
                                    "scroll-into-view"
                                ))
                            } else {
                                // Shown whenever the list is empty: before the first response
                                // arrives and after a failed or empty load.
                                _cV(_component_esim_Empty, _uM("key" to 1, "style" to _nS(_uM("margin-bottom" to "30rpx", "padding-top" to "0rpx"))), null, 8, _uA(
                                    "style"
                                ))
                            }
                        )),
                        _cE("view", _uM("class" to "coupon-box", "onClick" to fun(){
                            // Same guard as in selectCoupon: no package at the selected index
                            // means there is no price to pass, so nothing opens.
                            if (unref(numberPackageList).length <= unref(packageIndex)) {
                                return
                            }
                            // For example, buyPrice 9.9 with no coupon opens
                            // "/pages/coupon/choose?type=2&price=9.9&couponid=0"; with a coupon
                            // its id is sent, so the chooser can know the current pick.
                            unref(navigateTo)("/pages/coupon/choose?type=2&price=" + unref(numberPackageList)[unref(packageIndex)].buyPrice.toString(10) + "&couponid=" + (unref(selectCouponItem)?.id ?: 0).toString(10))
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "coupon_item flex align-center justify-between"), _uA(
                                _cE("text", _uM("class" to "coupon_text"), _tD(__ctx.`$t`("coupon.title")), 1),
                                _cE("view", _uM("class" to "flex align-center justify-center"), _uA(
                                    _cE("text", _uM("class" to "coupon_num"), _tD(__ctx.`$t`("coupon.available")), 1),
                                    _cE("text", _uM("class" to "coupon_nums"), _tD(unref(coupon)), 1),
                                    _cE("text", _uM("class" to "coupon_num"), _tD(__ctx.`$t`("coupon.count")) + "," + _tD(__ctx.`$t`("coupon.toUse")), 1),
                                    _cV(_component_l_icon, _uM("name" to "arrow-right"))
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "sim_details"), _uA(
                            _cE("text", _uM("class" to "sim_details_title"), _tD(__ctx.`$t`("packAge.simDetails")), 1),
                            _cE("text", _uM("class" to "item_text"), _tD(__ctx.`$t`("packAge.simDetail1")), 1),
                            _cE("text", _uM("class" to "item_text"), _tD(__ctx.`$t`("packAge.simDetail2")), 1),
                            _cE("text", _uM("class" to "item_text"), _tD(__ctx.`$t`("packAge.simDetail3")), 1),
                            _cE("text", _uM("class" to "item_text"), _tD(__ctx.`$t`("packAge.simDetail4")), 1)
                        ))
                    )),
                    if (unref(numberPackageList).length > 0) {
                        // The bar is fixed to the screen bottom, while this wrapper's 300rpx
                        // minimum height keeps space for it at the end of the scroll content; its
                        // button margin is 15px when the bottom inset is 0, otherwise inset plus
                        // 10, e.g. 34 gives "44px".
                        _cE("view", _uM("key" to 0, "class" to "bottom_box"), _uA(
                            _cE("view", _uM("class" to "bottom", "id" to "bottom_box"), _uA(
                                _cE("view", _uM("class" to "total flex align-center justify-between"), _uA(
                                    _cE("text", _uM("class" to "total_text"), _tD(__ctx.`$t`("packAge.total")), 1),
                                    if (unref(numberPackageList).length > 0) {
                                        // Always the package's undiscounted price, to two
                                        // decimals, e.g. 9.9 shows "$9.90"; the inner length check
                                        // repeats the outer one, so this branch is always taken
                                        // here.
                                        _cE("text", _uM("key" to 0, "class" to "amount"), "$" + _tD(unref(numberPackageList)[unref(packageIndex)].buyPrice.toFixed(2)), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                if (isTrue(unref(isRadio))) {
                                    // The discount row appears only while isRadio is true, that
                                    // is, after selectCoupon applied a non-null coupon.
                                    _cE("view", _uM("key" to 0, "class" to "total flex align-center justify-between"), _uA(
                                        _cE("text", _uM("class" to "total_text"), _tD(__ctx.`$t`("packAge.discount")), 1),
                                        if (numberEquals(unref(selectCouponItem)?.discountType, 1)) {
                                            // For discountType 1 the value is shown as a fixed
                                            // amount, e.g. 5 shows " - $5.00"; a null
                                            // discountValue shows 0.
                                            _cE("text", _uM("key" to 0, "class" to "amount"), " - $" + _tD(unref(selectCouponItem)?.discountValue?.let(fun(value): String {
                                                return value.toFixed(2)
                                            }
                                            ) ?: 0), 1)
                                        } else {
                                            // Any other discountType shows the price after the
                                            // proportional discount, as computed by
                                            // selectCouponPrice.
                                            _cE("text", _uM("key" to 1, "class" to "amount"), _tD(selectCouponPrice()), 1)
                                        }
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "btn", "style" to _nS(_uM("marginBottom" to if (numberEquals(unref(safeAreaInsets)?.bottom, 0)) {
                                    "15px"
                                } else {
                                    (unref(safeAreaInsets)!!.bottom + 10) + "px"
                                }))
                                ), _uA(
                                    _cE("view", _uM("class" to "btnleft flex align-center justify-start"), _uA(
                                        _cE("text", _uM("class" to "total_text"), _tD(__ctx.`$t`("packAge.total")), 1),
                                        _cE("text", _uM("class" to "total_text"), "$"),
                                        _cV(_component_l_count_to, _uM("to" to unref(totalPrice), "precision" to 2), _uM("formatted" to withScopedSlotCtx(fun(formatted: GenUniModulesLimeCountToComponentsLCountToLCountToSlotDataFormatted): UTSArray<Any> {
                                            // The count-to animates towards totalPrice at
                                            // precision 2, and this slot draws its integer part, a
                                            // ".", and its decimal part; the integer text is keyed
                                            // by its own value, so it is recreated whenever that
                                            // part changes.
                                            return _uA(
                                                _cE("view", _uM("class" to "almount flex align-center"), _uA(
                                                    _cE("text", _uM("class" to "amount", "key" to formatted.value.integer), _tD(formatted.value.integer), 1),
                                                    _cE("text", _uM("class" to "amountal"), "."),
                                                    _cE("text", _uM("class" to "amountal"), _tD(formatted.value.decimal), 1)
                                                ))
                                            )
                                        }
                                        ), "_" to 1), 8, _uA(
                                            "to"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "btnright flex align-center justify-center", "onClick" to handleSubmit), _uA(
                                        _cE("text", _uM("class" to "btnright_text"), _tD(__ctx.`$t`("packAge.activate")), 1)
                                    ))
                                ), 4)
                            ))
                        ))
                    } else {
                        // Without packages there is no bottom bar at all, so the submit button
                        // cannot be reached until a list has loaded.
                        _cC("v-if", true)
                    }
                ), 4)
            }
            ;
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props are required strings; setup reads them through the instance's delegated
         * properties above.
         */
        var props = _nP(_uM("countryCode" to _uM("type" to "String", "required" to true), "phone" to _uM("type" to "String", "required" to true), "code" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access from styles0 and kept for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("packAge" to _pS(_uM("marginTop" to "20rpx")), "packAgeCountry" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "CountryImage" to _uM(".packAgeCountry " to _uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx")), "H2title" to _uM(".packAgeCountry " to _uM("fontSize" to "28rpx", "marginTop" to "24rpx", "color" to "#000000")), "H5title" to _uM(".packAgeCountry " to _uM("fontSize" to "24rpx", "color" to "rgba(0,0,0,0.4)", "textAlign" to "center")), "numbercode" to _uM(".packAgeCountry " to _uM("fontSize" to "40rpx", "fontWeight" to "bold", "marginTop" to "24rpx", "marginRight" to 0, "marginBottom" to "24rpx", "marginLeft" to 0, "color" to "#000000")), "package-box" to _pS(_uM("marginTop" to "30rpx")), "package_item" to _uM(".package-box " to _uM("width" to "250rpx", "height" to "160rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "transitionProperty" to "background", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "marginTop" to 0, "marginRight" to "12rpx", "marginBottom" to 0, "marginLeft" to "12rpx")), "day_text" to _uM(".package-box .package_item " to _uM("fontSize" to "24rpx", "marginBottom" to "15rpx", "color" to "#000000")), "amount" to _uM(".package-box .package_item " to _uM("fontWeight" to 700, "fontSize" to "36rpx", "color" to "#000000"), ".bottom_box .bottom .total " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#000000"), ".bottom_box .bottom .btn .btnleft .almount " to _uM("fontSize" to "46rpx", "color" to "#ff9500", "fontWeight" to 700)), "act_item_text" to _uM(".package-box .package_item " to _uM("color" to "#ffffff")), "act_item" to _uM(".package-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ff9500")), "coupon-box" to _pS(_uM("marginTop" to "30rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "coupon_item" to _uM(".coupon-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx")), "coupon_text" to _uM(".coupon-box .coupon_item " to _uM("fontSize" to "30rpx", "color" to "#000000")), "coupon_num" to _uM(".coupon-box .coupon_item " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.4)", "marginTop" to 0, "marginRight" to "5rpx", "marginBottom" to 0, "marginLeft" to "5rpx")), "coupon_nums" to _uM(".coupon-box .coupon_item " to _uM("color" to "#000000")), "renew_title" to _pS(_uM("fontWeight" to "bold", "fontSize" to "32rpx", "paddingLeft" to "30rpx", "marginTop" to "30rpx")), "renew_box" to _pS(_uM("paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginTop" to "30rpx", "marginRight" to "30rpx", "marginBottom" to "32rpx", "marginLeft" to "30rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#1D2436", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#293042", "borderRightColor" to "#293042", "borderBottomColor" to "#293042", "borderLeftColor" to "#293042")), "renew_text" to _uM(".renew_box " to _uM("width" to "500rpx", "fontSize" to "24rpx", "color" to "rgba(255,255,255,0.8)")), "sim_details" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "sim_details_title" to _uM(".sim_details " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "marginBottom" to "24rpx", "color" to "#000000")), "item_text" to _uM(".sim_details " to _uM("fontSize" to "24rpx", "lineHeight" to 2, "color" to "#000000")), "bottom_box" to _pS(_uM("minHeight" to "300rpx")), "bottom" to _uM(".bottom_box " to _uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)")), "total" to _uM(".bottom_box .bottom " to _uM("marginTop" to "20rpx")), "total_text" to _uM(".bottom_box .bottom .total " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.4)", "marginRight" to "16rpx"), ".bottom_box .bottom .btn .btnleft " to _uM("color" to "rgba(0,0,0,0.5)", "fontSize" to "28rpx")), "btn" to _uM(".bottom_box .bottom " to _uM("marginTop" to "30rpx", "marginRight" to 0, "marginBottom" to "30rpx", "marginLeft" to 0, "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "overflow" to "hidden", "display" to "flex", "flexDirection" to "row")), "btnleft" to _uM(".bottom_box .bottom .btn " to _uM("backgroundColor" to "#f6f6f6", "width" to "70%", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "almount" to _uM(".bottom_box .bottom .btn .btnleft " to _uM("marginBottom" to "10rpx", "marginLeft" to "10rpx")), "amountal" to _uM(".bottom_box .bottom .btn .btnleft .almount " to _uM("fontSize" to "26rpx", "color" to "#ff9500", "fontWeight" to 700)), "btnright" to _uM(".bottom_box .bottom .btn " to _uM("backgroundColor" to "#ff9500", "width" to "30%")), "btnright_text" to _uM(".bottom_box .bottom .btn .btnright " to _uM("color" to "#FFFFFF", "fontSize" to "30rpx", "fontWeight" to 700)), "@TRANSITION" to _uM("package_item" to _uM("property" to "background", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        
    }
}
