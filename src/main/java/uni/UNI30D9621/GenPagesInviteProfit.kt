/*
 * A page that lists profit records loaded from UserAPI.postProfitLogAPI. The setup function
 * creates three reactive refs: a loading flag, a request value and the record list. It starts one
 * fetch right away and returns a render closure that reads those refs, so the page redraws when
 * the fetch finishes. The skeleton covers the content while loading is true. After that it shows
 * either one card per record or the esim-Empty component. Styles are built lazily from styles0.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesInviteProfit : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesInviteProfit) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesInviteProfit
			val _cache = __ins.renderCache
			val loading = ref(true)
			// No shown code reassigns params, so every fetch sends this same request.
			val params = ref(ProfitRequest(1, 10, "vip"))
			val list = ref(UTSArray<ProfitRecord>())
			// Loads the profit records; the loading flag is cleared on success and on failure
			val getProfitLog = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					try {
						val res = await(UserAPI.postProfitLogAPI(params.value))
						// push appends instead of replacing, so a second call would add another
						// batch after the first. toRaw unwraps the reactive proxy before the
						// records are spread into the list.
						list.value.push(*toRaw(res.records).toTypedArray<ProfitRecord>())
						loading.value = false
					} catch (e: Throwable) {
						loading.value = false
					}
				})
			}
			// Called without waiting, so the first render runs with loading still true and an
			// empty list.
			getProfitLog()

			return fun(): Any? {
				val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
				val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
				val _component_esim_Empty = resolveEasyComponent("esim-Empty", GenComponentsEsimEmptyClass)
				val _component_esim_Skeleton = resolveEasyComponent("esim-Skeleton", GenComponentsEsimSkeletonClass)
				return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
					_cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("profit.title")), null, 8, _uA(
						"title"
					)),
					_cV(_component_esim_Placeholder),
					_cE("view", _uM("class" to "page"), _uA(
						_cV(_component_esim_Skeleton, _uM("loading" to loading.value), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
							return _uA(
								if (list.value.length > 0) {
									_cE("view", _uM("key" to 0, "class" to "details_list profitPage"), _uA(
										_cE(Fragment, null, RenderHelpers.renderList(list.value, fun(item, index, __index, _cached): Any {
											return _cE("view", _uM("class" to "details_item flex align-center", "key" to index), _uA(
												if (item.state != null) {
													// The flag image is shown only when item.state is
													// non-null, so formatDateCountryImage is never
													// called with null here.
													_cE("image", _uM("key" to 0, "class" to "icon", "src" to unref(formatDateCountryImage)(item.state), "mode" to "scaleToFill"), null, 8, _uA(
														"src"
													))
												} else {
													_cC("v-if", true)
												},
												_cE("view", _uM("class" to "packageinfos"), _uA(
													_cE("view", _uM("class" to "packageinfo flex align-center justify-between"), _uA(
														if (isTrue(item.state != null || item.durationType != null)) {
															// This text also shows when only durationType is
															// set. In that case getCountry receives a null
															// state. A null durationType falls back to 0 before
															// it is passed to formatDateDurationType.
															_cE("text", _uM("key" to 0, "class" to "goodsinfo"), _tD(_ctx.`$t`("profit.purchaseProduct", _uO("country" to unref(getCountry)(item.state), "duration" to unref(formatDateDurationType)(item.durationType ?: 0)))), 1)
														} else {
															_cC("v-if", true)
														},
														_cE("text", _uM("class" to "orderMponey"), " + $" + _tD(item.profit), 1)
													)),
													_cE("view", _uM("class" to "orderAmount flex align-center"), _uA(
														_cE("text", _uM("class" to "orderTitle"), _tD(_ctx.`$t`("profit.orderAmount")), 1),
														if (item.orderAmount != null) {
															_cE("text", _uM("key" to 0, "class" to "amountMoney"), _tD(item.orderAmount), 1)
														} else {
															_cC("v-if", true)
														},
														if (item.orderAmount != null) {
															_cE("text", _uM("key" to 1, "class" to "amountunit"), "USD")
														} else {
															_cC("v-if", true)
														}
													)),
													_cE("view", _uM("class" to "orderAmount flex align-center"), _uA(
														_cE("text", _uM("class" to "orderTitle"), _tD(_ctx.`$t`("profit.orderUser")), 1),
														if (item.email != null) {
															// The user row keeps its label even when email is
															// null; only the value is left out.
															_cE("text", _uM("key" to 0, "class" to "amountunit"), _tD(item.email), 1)
														} else {
															_cC("v-if", true)
														}
													))
												))
											))
										}), 128)
									))
								} else {
									_cV(_component_esim_Empty, _uM("key" to 1))
								}
							)
						}), "_" to 1), 8, _uA(
							"loading"
						))
					))
				), 4)
			}
		}
		/**
		 * The normalized styles are computed on first access and reused after that.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		/**
		 * This getter builds a new map on each read, but the lazy styles reads it only once. Each
		 * class name maps to the ancestor selector it applies under: for example, "icon" takes
		 * effect only inside ".details_item ".
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("details_item" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "30rpx")), "icon" to _uM(".details_item " to _uM("width" to "60rpx", "height" to "60rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "marginRight" to "30rpx")), "packageinfos" to _uM(".details_item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "goodsinfo" to _uM(".details_item .packageinfos .packageinfo " to _uM("fontSize" to "26rpx", "color" to "#000000")), "orderMponey" to _uM(".details_item .packageinfos .packageinfo " to _uM("color" to "#ff9500", "fontSize" to "32rpx", "fontWeight" to 700)), "orderAmount" to _uM(".details_item .packageinfos " to _uM("marginTop" to "8rpx")), "orderTitle" to _uM(".details_item .packageinfos .orderAmount " to _uM("color" to "rgba(0,0,0,0.6)", "fontSize" to "28rpx")), "amountMoney" to _uM(".details_item .packageinfos .orderAmount " to _uM("fontSize" to "28rpx", "color" to "#ff9500", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx")), "amountunit" to _uM(".details_item .packageinfos .orderAmount " to _uM("fontSize" to "28rpx", "color" to "#000000")))
			}
		/**
		 * The page declares no props, emits, injects or local components. The child components are
		 * looked up by name inside the render closure instead.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
