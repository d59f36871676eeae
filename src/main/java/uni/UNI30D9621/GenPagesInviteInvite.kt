/*
 * Builds an invite page that shows the user's invite statistics, commission rate, invite code and
 * QR code, and lets the user open a rules popup or generate a poster. Setup creates reactive refs
 * and two async loaders, then returns a render function that reads those refs. Each time the page
 * is shown, loadUserAgent fills the statistics and the commission rate. goPoster fetches poster
 * data, writes it to storage and only then navigates to the poster page. The rules popup is driven
 * by one boolean ref that the tips button sets and the popup's own button clears.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess

/**
 * Page class whose constructor passes the component instance and renderer straight to Page; its
 * behaviour comes from the companion's setup, styles and option fields.
 */
open class GenPagesInviteInvite : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
	}
	/**
	 * Static component definition: setup builds state and the render function, and the remaining
	 * fields supply styles and empty option maps.
	 */
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
		var setup = fun(__props: GenPagesInviteInvite): Any? {
			// The current instance exists only while setup is running, so the non-null assertion
			// relies on setup being called by the framework.
			val __ins = getCurrentInstance()!!
			// The proxy gives access to `$t`, which every label in the render function uses for
			// translated text.
			val _ctx = __ins.proxy as GenPagesInviteInvite
			val _cache = __ins.renderCache
			// The URL is concatenated once, when setup runs, from the invite code in userState at
			// that moment. Both the QR code and the poster link reuse this fixed string, so a
			// later change to userState does not update them.
			val inviteUrl = "https://h5.invite.example/register?invite=" + (userState.value as UserInfo).inviteCode;
			var showPopup = ref(false)
			var commission = ref<String>("")
			var inviteSum = ref<String>("")
			// The all-zero UserAgent lets the counters render as 0 until loadUserAgent replaces
			// the value.
			var userAgent = ref<UserAgent>(UserAgent(0, 0, 0, 0, 0, 0))
			var commissionKey = ref("common_one_rebate_rate")
			var inviteSumKey = ref("VIP1_invite_sum")
			// Awaits the agent statistics and then the "rebate_rate" config one after the other.
			// It assigns both refs only after both calls resolve, so a rejection from either call
			// leaves both refs unchanged and rejects the returned promise.
			val loadUserAgent = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					val agentRes = await(UserAPI.getUserAgentAPI());
					val rate = await(UserAPI.getUserByKeyAPI("rebate_rate"));
					// Replacing the whole ref value triggers a re-render of every counter that
					// reads userAgent.
					userAgent.value = agentRes;
					// configValue is a string such as "10", which the render function shows with a
					// "%" suffix for VIP users.
					commission.value = rate.configValue;
				});
			}
			// Handler for the "generate poster" button. If the preview call returns a non-empty
			// result, it stores the data under "posterPreview" and then opens the poster page. An
			// empty result or a thrown error ends the promise quietly with no navigation.
			val goPoster = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					try {
						 val regResultData = await(UserAPI.getPosterPreviewAPI());
						 // A zero-length result skips both the storage write and the navigation,
						 // so the button then appears to do nothing.
						 if(regResultData.length > 0 ){
							// Navigation happens inside the success callback, so the poster page
							// opens only after the storage write has completed and can read
							// "posterPreview".
							setStorage(SetStorageOptions(
							key = "posterPreview",
							data = regResultData,
							success = fun(_: SetStorageSuccess) {
								// The invite URL holds '?', '=' and '/', so it is percent-encoded
								// to fit as one qrText query value without breaking the outer
								// query string.
								uni_navigateTo(NavigateToOptions(
								  url = "/pages/invite/poster?qrText=" + encodeURIComponent(inviteUrl),
									animationType = "zoom-out"
								))
								return;
							 }
							));
						 }
					} catch (e: Throwable){ 
						// Any failure in fetching or storing is caught here and the promise
						// resolves normally instead of rejecting.
						return@w;
					}
				})
			}
			// Running the loader on every page show means that returning from the profit or
			// transfer pages fetches fresh statistics.
			onPageShow(fun(){
				loadUserAgent();
			})
			// The render function reads refs through unref and .value, so a change to showPopup,
			// commission, inviteSum or userAgent re-runs it.
			return fun(): Any? {
				// The six components are looked up by tag on every render and then used below as
				// the first argument of _cV.
				val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
				val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
				val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
				val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
				val _component_l_popover = resolveEasyComponent("l-popover", GenUniModulesLimePopoverComponentsLPopoverLPopoverClass)
				val _component_esim_Qrcode = resolveEasyComponent("esim-Qrcode", GenComponentsEsimQrcodeClass)
				// The root is a scroll-view with flex 1, so the whole page scrolls below the
				// navbar. The trailing STYLE flag marks the root's style as dynamic.
				return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
					_cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("invite.title")), null, 8 /* PROPS */, _uA(
						"title"
					)),
					_cV(_component_esim_Placeholder),
					_cE("view", _uM("class" to "invitePage"), _uA(
						_cE("view", _uM("class" to "p_top_30"), _uA(
							_cE("view", _uM("class" to "tips_box flex align-center"), _uA(
								_cE("text", _uM("class" to "tips"), _tD(_ctx.`$t`("invite.tips")), 1 /* TEXT */),
								_cV(_component_l_button, _uM("color" to "#ffffff", "text-color" to "#000000", "shape" to "round", "size" to "mini", "type" to "primary", "onClick" to fun(){
									// Opening the rules popup only sets this flag; the popup near
									// the end of the tree reads it as its "show" prop.
									showPopup.value = true;
								}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									// The slot function returns the translated button label as the
									// button's default content.
									return _uA(
										_tD(_ctx.`$t`("invite.rules"))
									)
								}), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
									"onClick"
								))
							))
						)),
						_cE("view", _uM("class" to "bannars"), _uA(
							_cE("image", _uM("src" to "/static/invite/bannartitle.png", "class" to "bannartitle")),
							_cE("image", _uM("src" to "/static/invite/bannar.png", "class" to "bannar"))
						)),
						_cE("view", _uM("class" to "page inviteInfo"), _uA(
							// 成员邀请
							_cE("view", _uM("class" to "MyInvite"), _uA(
								_cE("view", _uM("class" to "flex align-center justify-between", "onClick" to fun(){
									// Tapping anywhere on the "my invites" header row, including
									// the chevron icon, opens the profit page.
									unref(navigateTo)("/pages/invite/profit");
								}), _uA(
									_cE("text", _uM("class" to "inviteTi_t_t"), _tD(_ctx.`$t`("invite.myInvite")), 1 /* TEXT */),
									_cE("view", _uM("class" to "flex align-center"), _uA(
										_cE("text", _uM("class" to "look"), _tD(_ctx.`$t`("invite.view")), 1 /* TEXT */),
										_cV(_component_l_icon, _uM("name" to "chevron-right-double-s", "color" to "#ff9500"))
									))
								), 8 /* PROPS */, _uA(
									"onClick"
								)),
								_cE("view", _uM("class" to "income flex align-center"), _uA(
									_cE("view", _uM("class" to "income_item flex-cloum align-center justify-center"), _uA(
										_cE("text", _uM("class" to "data_title"), _tD(unref(userAgent).invitationsNum), 1 /* TEXT */), // 总邀请数量
										_cE("text", _uM("class" to "data_text"), _tD(_ctx.`$t`("invite.invited")), 1 /* TEXT */)
									)),
									_cE("view", _uM("class" to "line")),
									_cE("view", _uM("class" to "income_item flex-cloum align-center justify-center"), _uA(
										_cE("text", _uM("class" to "data_title"), "$" + _tD(unref(userAgent).earningsHistory), 1 /* TEXT */), // VIP总收益（历史）
										_cE("text", _uM("class" to "data_text"), _tD(_ctx.`$t`("invite.vipEarnings")), 1 /* TEXT */)
									)),
									_cE("view", _uM("class" to "line")),
									_cE("view", _uM("class" to "income_item flex-cloum align-center justify-center"), _uA(
										_cE("text", _uM("class" to "data_title"), _tD(if (unref(userState).isVip) {
											// The commission percentage is shown only to VIP
											// users; everyone else sees 0. For example, a
											// commission of "10" gives "10%" for a VIP user and
											// "0%" for a non-VIP user.
											unref(commission)
										} else {
											// Only the number changes between the two branches;
											// the "%" is appended after _tD in both cases.
											0
										}) + "%", 1 /* TEXT */), // 当前返佣比
										_cE("text", _uM("class" to "data_text"), _tD(_ctx.`$t`("invite.currentCommission")), 1 /* TEXT */)
									))
								))
							)),
							_cE("view", _uM("class" to "MyInvite"), _uA(
								_cE("view", _uM("class" to "flex align-center justify-between", "onClick" to fun(){
									// The earnings header row and the transfer button further down
									// both open the same transfer page with type=vip.
									unref(navigateTo)("/pages/invite/transfer?type=vip");
								}), _uA(
									_cE("text", _uM("class" to "inviteTi_t_t"), _tD(_ctx.`$t`("invite.myEarnings")), 1 /* TEXT */)
								), 8 /* PROPS */, _uA(
									"onClick"
								)),
								_cE("view", _uM("class" to "income flex align-center"), _uA(
									_cE("view", _uM("class" to "income_item flex-cloum align-center justify-center"), _uA(
										_cE("text", _uM("class" to "data_title"), _tD(unref(userAgent).earningsVip), 1 /* TEXT */),
										_cE("view", _uM("class" to "flex align-center"), _uA(
											_cE("text", _uM("class" to "data_text"), _tD(_ctx.`$t`("invite.transferableEarnings")), 1 /* TEXT */),
											_cV(_component_l_popover, _uM("content" to _ctx.`$t`("invite.transferableEarningsTooltip"), "theme" to "light", "color" to "#ffffff", "placement" to "top"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												// The help icon is the popover's default slot
												// content, and the popover's content prop carries
												// the translated tooltip text.
												return _uA(
													_cV(_component_l_icon, _uM("color" to "#ff9500", "name" to "chat-bubble-help"))
												)
											}), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
												"content"
											))
										))
									)),
									_cE("view", _uM("class" to "line")),
									_cE("view", _uM("class" to "income_item flex-cloum align-center justify-center"), _uA(
										_cE("text", _uM("class" to "data_title"), "$" + _tD(unref(userAgent).agentEarningsHistory), 1 /* TEXT */),
										_cE("text", _uM("class" to "data_text"), _tD(_ctx.`$t`("invite.totalEarnings")), 1 /* TEXT */)
									))
								)),
								_cV(_component_l_button, _uM("shape" to "round", "icon" to "swap", "iconSize" to "46rpx", "font-size" to "32rpx", "color" to "#ff9500", "variant" to "outline", "text-color" to "#ff9500", "block" to "", "onClick" to fun(){
									// Same destination as the earnings header row, so either tap
									// leads to the VIP transfer page.
									unref(navigateTo)("/pages/invite/transfer?type=vip");
								}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
									// The slot returns the translated "transfer" label shown next
									// to the swap icon.
									return _uA(
										_tD(_ctx.`$t`("invite.transfer"))
									)
								}), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
									"onClick"
								))
							)),
							_cE("view", _uM("class" to "MyInvite"), _uA(
								_cE("text", _uM("class" to "inviteTi_t_t"), _tD(_ctx.`$t`("invite.shareQrCode")), 1 /* TEXT */),
								_cE("view", _uM("class" to "qrcodeBgc"), _uA(
									_cE("view", _uM("class" to "inviteBox"), _uA(
										_cE("view", _uM("class" to "invite_code flex-cloum align-center"), _uA(
											_cE("text", _uM("class" to "code_text2"), _tD(_ctx.`$t`("invite.myInviteCode")), 1 /* TEXT */),
											_cE("view", _uM("class" to "flex align-end"), _uA(
												_cE("text", _uM("class" to "code_text"), _tD(unref(userState).inviteCode), 1 /* TEXT */),
												_cV(_component_l_icon, _uM("style" to _nS(_uM("margin-bottom" to "15rpx", "margin-left" to "10rpx")), "name" to "copy", "color" to "#ff9500", "size" to "42rpx", "onClick" to fun(){
													// Copies the invite code read from userState at tap
													// time, unlike inviteUrl, which was fixed during
													// setup.
													unref(setClipboardData)(unref(userState).inviteCode);
												}), null, 8 /* PROPS */, _uA(
													"style",
													"onClick"
												))
											))
										)),
										_cE("view", _uM("class" to "qr flex align-center justify-center"), _uA(
											_cV(_component_esim_Qrcode, _uM("size" to 230, "text" to inviteUrl))
										)),
										_cE("view", _uM("class" to "flex align-center justify-between"), _uA(
											_cV(_component_l_button, _uM("style" to _nS(_uM("margin-top" to "30rpx")), "color" to "#ff9500", "block" to "", "shape" to "round", "type" to "primary", "onClick" to goPoster), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
												// The button's onClick is goPoster itself, so each
												// tap starts a new fetch, store and navigate
												// sequence.
												return _uA(
													_tD(_ctx.`$t`("invite.generatePoster"))
												)
											}), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
												"style"
											))
										))
									))
								))
							)),
							_cE("view", _uM("class" to "MyInvite"), _uA(
								_cE("text", _uM("class" to "inviteTi_t_t"), _tD(_ctx.`$t`("invite.participationSteps")), 1 /* TEXT */),
								_cE("view", _uM("class" to "step"), _uA(
									_cE("view", _uM("class" to "flex align-start justify-between"), _uA(
										_cE("view", _uM("class" to "flex align-center justify-between"), _uA(
											_cE("view", _uM("class" to "flex-cloum align-center"), _uA(
												_cE("view", _uM("class" to "num"), _uA(
													_cE("text", _uM("class" to "step_num"), "1")
												)),
												_cE("text", _uM("class" to "step_text"), _tD(_ctx.`$t`("invite.step1")), 1 /* TEXT */)
											))
										)),
										_cE("view", _uM("class" to "line")),
										_cE("view", _uM("class" to "flex align-center justify-between"), _uA(
											_cE("view", _uM("class" to "flex-cloum align-center"), _uA(
												_cE("view", _uM("class" to "num"), _uA(
													_cE("text", _uM("class" to "step_num"), "2")
												)),
												_cE("text", _uM("class" to "step_text"), _tD(_ctx.`$t`("invite.step2")), 1 /* TEXT */)
											))
										)),
										_cE("view", _uM("class" to "line")),
										_cE("view", _uM("class" to "flex align-center justify-between"), _uA(
											_cE("view", _uM("class" to "flex-cloum align-center"), _uA(
												_cE("view", _uM("class" to "num"), _uA(
													_cE("text", _uM("class" to "step_num"), "3")
												)),
												_cE("text", _uM("class" to "step_text"), _tD(_ctx.`$t`("invite.step3")), 1 /* TEXT */)
											))
										))
									))
								))
							))
						))
					)),
					_cV(unref(GenPagesInviteComponentsCustomPopupClass), _uM("show" to unref(showPopup), "commission" to unref(commission), "inviteSum" to unref(inviteSum)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						// The popup receives showPopup, commission and inviteSum as props, and its
						// default slot holds the button that closes it. inviteSum is passed
						// exactly as setup created it.
						return _uA(
							_cV(_component_l_button, _uM("color" to "#ff9500", "text-color" to "#ffffff", "shape" to "round", "block" to "", "onClick" to fun(){
								// Clearing the flag hides the popup, because its "show" prop is
								// bound to this ref.
								showPopup.value = false;
							}), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
								// Label for the close button inside the popup, taken from `$t`.
								return _uA(
									_tD(_ctx.`$t`("invite.iKnow"))
								)
							}), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
								"onClick"
							))
						)
					}), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
						"show",
						"commission",
						"inviteSum"
					))
				), 4 /* STYLE */)
			}
		}
		
		/**
		 * Built on first access from styles0 and then kept, so the style map below is assembled
		 * only once per class.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		/**
		 * Each outer key is a class name. Each inner key is either a plain entry or a selector
		 * prefix such as ".tips_box ", which gives the ancestor the rule applies under. For
		 * example, "line" is 2rpx wide and 60rpx tall under ".inviteInfo .income " (a vertical
		 * divider between counters), but 60rpx wide and 2rpx tall under ".step " (a horizontal
		 * connector between steps). A getter returns a new map on every read, so styles caches the
		 * single read it performs.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("invitePage" to _pS(_uM("marginTop" to "20rpx")), "p_top_30" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "tips_box" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "25rpx", "paddingBottom" to "16rpx", "paddingLeft" to "25rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,149,0,0.12)", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,149,0,0.35)", "borderRightColor" to "rgba(255,149,0,0.35)", "borderBottomColor" to "rgba(255,149,0,0.35)", "borderLeftColor" to "rgba(255,149,0,0.35)")), "tips" to _uM(".tips_box " to _uM("fontSize" to "24rpx", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#333333", "marginRight" to "30rpx")), "bannars" to _pS(_uM("position" to "relative")), "bannartitle" to _uM(".bannars " to _uM("width" to "640rpx", "height" to "110rpx", "position" to "absolute", "top" to "50rpx", "left" to "50rpx")), "bannar" to _uM(".bannars " to _uM("width" to "300rpx", "height" to "288rpx", "marginTop" to "190rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "zIndex" to 0)), "inviteInfo" to _pS(_uM("overflow" to "visible")), "MyInvite" to _uM(".inviteInfo " to _uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "boxShadow" to "0px 0px 4px 0px rgba(0, 0, 0, 0.1)", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "position" to "relative", "overflow" to "visible", "marginBottom" to "60rpx")), "inviteTi_t_t" to _uM(".inviteInfo .MyInvite " to _uM("color" to "#111111", "fontSize" to "30rpx", "fontWeight" to 700)), "look" to _uM(".inviteInfo .MyInvite " to _uM("fontSize" to "28rpx", "color" to "#ff9500")), "income" to _uM(".inviteInfo " to _uM("marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0, "justifyContent" to "space-evenly")), "line" to _uM(".inviteInfo .income " to _uM("width" to "2rpx", "height" to "60rpx", "backgroundImage" to "none", "backgroundColor" to "#999999"), ".step " to _uM("marginTop" to "26rpx", "width" to "60rpx", "height" to "2rpx", "backgroundColor" to "#EAEAEA")), "wen" to _uM(".inviteInfo .income " to _uM("width" to "32rpx", "height" to "32rpx", "marginLeft" to "16rpx")), "data_title" to _uM(".inviteInfo .income " to _uM("fontWeight" to "bold", "fontSize" to "36rpx", "marginBottom" to "10rpx", "color" to "#000000")), "data_text" to _uM(".inviteInfo .income " to _uM("fontSize" to "26rpx", "color" to "#000000")), "step" to _pS(_uM("paddingTop" to "50rpx")), "step_title" to _uM(".step " to _uM("fontWeight" to "bold", "fontSize" to "36rpx", "color" to "#111111", "marginBottom" to "30rpx", "textAlign" to "center")), "num" to _uM(".step " to _uM("width" to "54rpx", "height" to "54rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff9500", "borderRightColor" to "#ff9500", "borderBottomColor" to "#ff9500", "borderLeftColor" to "#ff9500", "boxSizing" to "border-box", "marginBottom" to "12rpx")), "step_num" to _uM(".step .num " to _uM("fontWeight" to "bold", "fontSize" to "32rpx", "lineHeight" to "50rpx", "color" to "#ff9500", "textAlign" to "center")), "step_text" to _uM(".step " to _uM("width" to "160rpx", "fontSize" to "24rpx", "color" to "#999999", "textAlign" to "center")), "qrcodeBgc" to _pS(_uM("position" to "relative", "paddingTop" to "30rpx", "paddingRight" to "40rpx", "paddingBottom" to "30rpx", "paddingLeft" to "40rpx")), "inviteQrcodeImg" to _uM(".qrcodeBgc " to _uM("position" to "absolute", "width" to "100%", "height" to "100%", "left" to 0, "right" to 0, "top" to 0, "zIndex" to 0)), "qr" to _uM(".inviteBox " to _uM("marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "invite_code" to _uM(".inviteBox " to _uM("marginBottom" to "30rpx")), "code_text" to _uM(".inviteBox .invite_code " to _uM("fontWeight" to "bold", "fontSize" to "56rpx", "color" to "#111111")), "code_text2" to _uM(".inviteBox .invite_code " to _uM("fontWeight" to 600, "fontSize" to "28rpx", "color" to "#666666")), "copy" to _uM(".inviteBox .invite_code " to _uM("width" to "30rpx", "height" to "30rpx", "marginLeft" to "8rpx", "marginTop" to "15rpx")))
			}
		/**
		 * With inheritAttrs left true, attributes passed to the page that are not declared as
		 * props fall through to its root scroll-view.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * The page declares no props, and the empty maps for inject, emits and components show
		 * that it also injects nothing, emits no events and registers no local components. Child
		 * components are found by tag in the render function.
		 */
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
