/*
 * Shows one coupon for purchase and starts its payment through a child payment component. The page
 * takes its coupon as a JSON string in the required item prop and parses it once into a
 * commentRecord during setup. The card, a tips block, a fixed bottom bar with the total, and a
 * checkout button are all drawn from that record. Tapping checkout builds a PaymentConfig from the
 * record and hands it to the mounted esim-payMethod component through payMethodRef, while isPaying
 * blocks repeat taps and shows the button's loading state. The styles maps below supply the CSS
 * for the class names used in the render tree.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.wrapUTSPromise

/**
 * Page whose behaviour lives in the companion's setup function; the instance itself only exposes
 * the item prop.
 */
open class GenPagesCouponCouShop : Page {
	/**
	 * Passes the component instance and renderer straight to Page; no state of its own is set up
	 * here.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	/**
	 * Delegates to `$props`, so it holds whatever string the caller passed as item; setup expects
	 * JSON that parses into a commentRecord.
	 */
	open var item: String by `$props`
	companion object {
		/**
		 * Runs once per page instance and returns the render function, so the parsed record, refs
		 * and handler are built once and captured by every later render.
		 */
		var setup: (GenPagesCouponCouShop) -> Any? = fun(shop: GenPagesCouponCouShop): Any? {
			// getCurrentInstance only returns an instance while setup is running, and the `!!`
			// makes setup throw otherwise, so this function must not be called outside component
			// setup.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesCouponCouShop
			val _cache = __ins.renderCache
			val currencyType = ref("USD")
			// Filled by the "ref" binding on the esim-payMethod node in the render tree; it stays
			// null until that child is mounted, and the purchase handler checks for this.
			val payMethodRef = ref<VueComponent?>(null)
			// Shared by the purchase handler, which uses it as a re-entry guard, and the checkout
			// button, which binds it to its loading prop.
			val isPaying = ref(false)
			// Read once here, so the record below reflects the prop's value at setup time; later
			// changes to item do not re-parse it.
			val item = shop.item
			// The `!!` makes setup throw if the string parses to null, so a malformed item stops
			// the page from rendering at all.
			val record: commentRecord = JSON.parse<commentRecord>(item)!!
			// Click handler for the checkout button; returns a promise so the button can fire it
			// without waiting, while the body runs as a suspend block.
			val handleConfirmPurchase = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					// ignore repeated taps while a payment is in progress
					if (isPaying.value) {
						return@w
					}
					// Set before any await, so a second tap that arrives while handlePay is
					// pending sees true and returns at once.
					isPaying.value = true
					try {
						// Looks up the "COUPON" entry of PAY_BUSINESS_TYPE; if the entry is
						// missing, the cast to String throws, and the finally block still clears
						// isPaying.
						val businessType = PAY_BUSINESS_TYPE["COUPON"] as String
						val productId = record.id
						val amount = record.buyPrice
						// Product id and amount come straight from the parsed record, while the
						// currency is fixed to "USD" here and does not use the currencyType ref.
						val config = PaymentConfig(businessType, productId, amount, "USD", "coupon", backUrl = "/pages/coupon/coupon", paymentType = "coupon")
						// If the payment component has not been mounted yet, nothing is paid and
						// the flag only flips to true and back to false.
						if (payMethodRef.value != null) {
							// Calls the child's handlePay method by name with the config and waits
							// for its promise, so isPaying stays true for the whole payment flow.
							await(payMethodRef.value!!.`$callMethod`("handlePay", config))
						}
					}
					finally {
						// Runs on success and on failure, so a rejected or throwing handlePay
						// never leaves the button stuck in loading.
						isPaying.value = false
					}
				})
			}
			// Render function called on every re-render; it reads record, isPaying and
			// payMethodRef, so changes to the two refs are what trigger updates.
			return fun(): Any? {
				// Each resolveEasyComponent call maps a tag name used in the tree below to its
				// component class.
				val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
				val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
				val _component_esim_payMethod = resolveEasyComponent("esim-payMethod", GenComponentsEsimPayMethodClass)
				val _component_l_count_to = resolveEasyComponent("l-count-to", GenUniModulesLimeCountToComponentsLCountToLCountToClass)
				val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
				// Root scroll-view with flex 1; the trailing 4 is Vue's style patch flag for this
				// node's inline style.
				return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
					_cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("coupon.buyCoupon")), null, 8, _uA(
						"title"
					)),
					_cV(_component_esim_Placeholder),
					_cE("view", _uM("class" to "page"), _uA(
						_cE("view", _uM("class" to "coupon_item flex align-center justify-between"), _uA(
							_cE("view", _uM("class" to "coupon_img flex justify-between"), _uA(
								_cE("image", _uM("class" to "img", "src" to "/static/coupon/coupon.png", "mode" to "")),
								_cE("view", _uM("class" to "img_text flex_column align_center"), _uA(
									_cE("view", _uM("class" to "text_title flex align_end justify-center"), _uA(
										_cE("text", _uM("class" to "text_amount"), _tD(if (numberEquals(unref(record).discountType, 1)) {
											// When discountType is 1, the raw discountValue is
											// shown, e.g. 5 shows as 5.
											unref(record).discountValue
										} else {
											// For any other discountType the value is multiplied
											// by ten before display, e.g. 0.8 shows as 8.
											unref(record).discountValue * 10
										}), 1),
										_cE("text", _uM("class" to "text_symbol"), "$"),
										if (unref(record).sum != null) {
											// Only shown when sum is non-null, e.g. sum 3 renders
											// "×3"; the key 0 identifies this v-if branch.
											_cE("text", _uM("key" to 0, "class" to "text_number"), "×" + _tD(unref(record).sum), 1)
										} else {
											// Comment placeholder that keeps the sibling slot
											// occupied when sum is null, so the nodes after it
											// keep the same positions between renders.
											_cC("v-if", true)
										}
									)),
									_cE("text", _uM("class" to "desc"), _tD(unref(getDiscountDescription)(unref(record).minOrder, unref(record).discountType, unref(record).discountValue)), 1),
									_cE("text", _uM("class" to "type"), _tD(if (numberEquals(unref(record).discountType, 1)) {
										// Label keyed by discountType: 1 selects coupon.满减券, and
										// every other value falls through to coupon.折扣券 below.
										_ctx.`$t`("coupon.满减券")
									} else {
										_ctx.`$t`("coupon.折扣券")
									}), 1)
								))
							)),
							_cE("image", _uM("class" to "segmentation", "src" to "/static/coupon/segmentation.png", "mode" to "")),
							_cE("view", _uM("class" to "item_right flex-cloum align-center"), _uA(
								_cE("view", _uM("class" to "buyprice flex align-center"), _uA(
									_cE("text", _uM("class" to "right_symbol"), "$"),
									_cE("text", _uM("class" to "right_amount"), _tD(unref(record).buyPrice), 1)
								))
							))
						)),
						_cE("view", _uM("class" to "details"), _uA(
							_cE("text", _uM("class" to "details_title"), _tD(_ctx.`$t`("coupon.tips")), 1),
							_cE("text", _uM("class" to "details_text"), _tD(_ctx.`$t`("coupon.tip1")), 1),
							_cE("text", _uM("class" to "details_text"), _tD(_ctx.`$t`("coupon.tip2")), 1),
							_cE("text", _uM("class" to "details_text"), _tD(_ctx.`$t`("coupon.tip3")), 1)
						)),
						_cV(_component_esim_payMethod, _uM("ref_key" to "payMethodRef", "ref" to payMethodRef), null, 512)
					)),
					_cE("view", _uM("class" to "bottom_box"), _uA(
						_cE("view", _uM("class" to "bottom"), _uA(
							_cE("view", _uM("class" to "flex align-center justify-between"), _uA(
								_cE("view", _uM("class" to "flex align-center"), _uA(
									_cE("image", _uM("class" to "m_icon", "src" to "/static/pay/pay_icon1.png", "mode" to "")),
									_cE("view", _uM("class" to "flex_start"), _uA(
										_cE("view", _uM("class" to "total flex align-center justify-between"), _uA(
											_cE("text", _uM("class" to "total_text"), _tD(_ctx.`$t`("coupon.total")), 1),
											_cE("text", _uM("class" to "amount"), " $" + _tD(unref(record).buyPrice), 1)
										))
									))
								)),
								_cE("view", _uM("class" to "flex align-center justify-between"), _uA(
									_cE("text", _uM("class" to "total_title"), _tD(_ctx.`$t`("coupon.subtotal")), 1),
									_cE("text", _uM("class" to "total_amount"), "$"),
									_cV(_component_l_count_to, _uM("to" to unref(record).buyPrice, "precision" to 2), _uM("formatted" to withScopedSlotCtx(fun(formatted: GenUniModulesLimeCountToComponentsLCountToLCountToSlotDataFormatted): UTSArray<Any> {
										// Slot data from l-count-to, which animates toward
										// buyPrice with precision 2; the integer and decimal parts
										// are drawn as separate texts.
										val value = formatted.value
										// Keying the integer text by its value makes Vue replace
										// that node whenever the integer part changes, rather than
										// patching it.
										return _uA(
											_cE("view", _uM("class" to "almount flex align-center"), _uA(
												_cE("text", _uM("class" to "amount", "key" to value.integer), _tD(value.integer), 1),
												_cE("text", _uM("class" to "amountal"), "."),
												_cE("text", _uM("class" to "amountal"), _tD(value.decimal), 1)
											))
										)
									}), "_" to 1), 8, _uA(
										"to"
									))
								))
							)),
							_cE("view", _uM("class" to "btn"), _uA(
								_cV(_component_l_button, _uM("color" to "#ff9500", "type" to "primary", "shape" to "round", "loading" to unref(isPaying), "onClick" to handleConfirmPurchase), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									// Default slot of the checkout button holding the translated
									// label; the button's flag 8 with ["loading"] marks loading as
									// its only dynamic prop, so it refreshes when isPaying flips.
									return _uA(
										_tD(_ctx.`$t`("coupon.checkout"))
									)
								}), "_" to 1), 8, _uA(
									"loading"
								))
							))
						))
					))
				), 4)
			}
		}
		/**
		 * Built lazily on first access by passing styles0 through _nCS, so the merged map is
		 * created once and then reused.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		/**
		 * A getter, so it builds a fresh map on every access; styles above reads it only once
		 * through the lazy delegate.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Each key is a class name, and nested keys are ancestor selectors that limit
				// where the rule applies; "amount", for example, is 26rpx black under .bottom_box
				// .bottom but 46rpx orange under .bottom_box .bottom .almount, which is where the
				// count-to slot places it.
				return _uM(
					"coupon_item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "40rpx", "boxShadow" to "0 0 4rpx 0 rgba(0, 0, 0, 0.1)")),
					"coupon_img" to _uM(".coupon_item " to _uM("paddingTop" to "16rpx", "width" to "316rpx", "height" to "236rpx", "position" to "relative")),
					"img" to _uM(".coupon_item .coupon_img " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "316rpx", "height" to "236rpx", "zIndex" to 1)),
					"img_text" to _uM(".coupon_item .coupon_img " to _uM("zIndex" to 2, "width" to "316rpx")),
					"text_title" to _uM(".coupon_item .coupon_img .img_text " to _uM("alignItems" to "flex-end")),
					"text_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#000000")),
					"text_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#000000", "lineHeight" to "48rpx")),
					"text_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")),
					"Invalidtext_amount" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "48rpx", "color" to "#999999")),
					"Invalidtext_symbol" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")),
					"Invalidtext_number" to _uM(".coupon_item .coupon_img .img_text .text_title " to _uM("marginLeft" to "5rpx", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "48rpx")),
					"desc" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontSize" to "20rpx", "color" to "rgba(0,0,0,0.4)", "marginBottom" to "30rpx")),
					"type" to _uM(".coupon_item .coupon_img .img_text " to _uM("textAlign" to "center", "fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "lineHeight" to "40rpx")),
					"typeTime" to _uM(".coupon_item .coupon_img .img_text " to _uM("fontSize" to "18rpx", "color" to "#ffffff", "textAlign" to "center")),
					"coupontype" to _uM(".coupon_item .coupon_img " to _uM("width" to "140rpx", "height" to "110rpx", "position" to "relative")),
					"coutype" to _uM(".coupon_item .coupon_img .coupontype " to _uM("fontWeight" to 700, "fontSize" to "24rpx", "color" to "#ffffff", "marginTop" to "10rpx")),
					"Invaliddesc" to _uM(".coupon_item .coupon_img " to _uM("fontSize" to "20rpx", "color" to "#000000")),
					"segmentation" to _uM(".coupon_item " to _uM("height" to "240rpx", "width" to "32rpx")),
					"item_right" to _uM(".coupon_item " to _uM("marginRight" to "20rpx")),
					"buyprice" to _uM(".coupon_item .item_right " to _uM("marginBottom" to "20rpx")),
					"right_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FF4722", "marginRight" to "4rpx")),
					"right_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#FF4722")),
					"Invalidright_symbol" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#666666", "marginRight" to "4rpx")),
					"Invalidright_amount" to _uM(".coupon_item .item_right " to _uM("fontWeight" to "bold", "fontSize" to "40rpx", "color" to "#666666", "marginBottom" to "10rpx")),
					"Invalidbtn" to _uM(".coupon_item .item_right " to _uM("fontSize" to "24rpx", "color" to "#999999", "width" to "160rpx", "textAlign" to "center")),
					"radio" to _uM(".coupon_item .item_right " to _uM("marginLeft" to "36rpx", "width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
					"selected_icon" to _uM(".coupon_item .item_right .radio " to _uM("width" to "40rpx", "height" to "40rpx")),
					"details" to _pS(_uM("borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "paddingTop" to "28rpx", "paddingRight" to "40rpx", "paddingBottom" to "28rpx", "paddingLeft" to "40rpx")),
					"details_title" to _uM(".details " to _uM("fontWeight" to "bold", "fontSize" to "30rpx", "color" to "#000000", "marginBottom" to "20rpx")),
					"details_text" to _uM(".details " to _uM("fontSize" to "26rpx", "lineHeight" to "40rpx", "color" to "rgba(0,0,0,0.6)")),
					"bottom_box" to _pS(_uM("minHeight" to "300rpx", "zIndex" to 99)),
					"bottom" to _uM(".bottom_box " to _uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "32rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "borderTopRightRadius" to "48rpx", "borderTopLeftRadius" to "48rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)")),
					"m_icon" to _uM(".bottom_box .bottom " to _uM("width" to "60rpx", "height" to "60rpx", "marginRight" to "16rpx")),
					"mat" to _uM(".bottom_box .bottom " to _uM("marginTop" to "8rpx")),
					"total_text" to _uM(".bottom_box .bottom " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.6)", "marginRight" to "10rpx")),
					"amount" to _uM(".bottom_box .bottom " to _uM("fontWeight" to "bold", "fontSize" to "26rpx", "color" to "#000000"), ".bottom_box .bottom .almount " to _uM("fontSize" to "46rpx", "color" to "#ff9500", "fontWeight" to 700)),
					"total_title" to _uM(".bottom_box .bottom " to _uM("fontSize" to "28rpx", "color" to "rgba(0,0,0,0.6)", "marginRight" to "10rpx")),
					"total_amount" to _uM(".bottom_box .bottom " to _uM("fontSize" to "30rpx", "color" to "#ff9500")),
					"almount" to _uM(".bottom_box .bottom " to _uM("marginBottom" to "10rpx", "marginLeft" to "10rpx")),
					"amountal" to _uM(".bottom_box .bottom .almount " to _uM("fontSize" to "26rpx", "color" to "#ff9500", "fontWeight" to 700)),
					"btn" to _uM(".bottom_box .bottom " to _uM("marginTop" to "30rpx", "marginBottom" to "60rpx"))
				)
			}
		/**
		 * Static component options read alongside setup; attributes that are not declared as props
		 * fall through to the root scroll-view.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * item is the only declared prop and is a required string; it is the JSON text that setup
		 * parses into the record.
		 */
		var props = _nP(_uM("item" to _uM("type" to "String", "required" to true)))
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		/**
		 * Empty because the child components are resolved by name inside the render function
		 * rather than registered here.
		 */
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
