/*
 * Displays one notification in detail. The page receives the notification as a JSON string prop
 * and parses it once in setup into a messageItem held in a ref. The returned render function then
 * draws a navbar, a placeholder and the message's title, creation time and body. Title and body
 * come from either the Chinese or the English fields, chosen through a computed locale, so the
 * shown text follows locale changes.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesNotifyDetail : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	/**
	 * Raw JSON text of the notification; setup parses it into a messageItem.
	 */
	open var item: String by `$props`
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesNotifyDetail) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesNotifyDetail
			val _cache = __ins.renderCache
			val currentInstance = getCurrentInstance()!!
			// Reads the proxy's $locale inside computed so the render function re-runs when the
			// app locale changes.
			val locale = computed {
				currentInstance.proxy!!.`$locale`.value
			}
			// The empty messageItem only gives the ref its initial value. It is replaced on the
			// next line, once per setup, so a later change to the item prop does not update the
			// shown message.
			val message = ref(messageItem(0, "", "", "", 0, "", "", ""))
			message.value = JSON.parse<messageItem>(__props.item) as messageItem
			// Render function: localized title/content picked by the current locale
			return fun(): Any? {
				val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
				val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
				return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
					_cV(_component_esim_Navbar, _uM("title" to _ctx.`$t`("notify.detail")), null, 8, _uA(
						"title"
					)),
					_cV(_component_esim_Placeholder),
					_cE("view", _uM("class" to "page"), _uA(
						_cE("view", _uM("class" to "message_box flex_start"), _uA(
							_cE("text", _uM("class" to "message_title"), _tD(if (unref(locale) == "zh-CN") unref(message).title else unref(message).titleEn), 1),
							_cE("text", _uM("class" to "message_time"), _tD(unref(formatDateTime)(unref(message).createdTime)), 1)
						)),
						_cE("text", _uM("class" to "message"), _tD(if (unref(locale) == "zh-CN") unref(message).content else unref(message).contentEn), 1)
					))
				), 4)
			}
		}
		/**
		 * message_title and message_time are keyed under ".message_box ", so those rules apply
		 * only to text nested inside a message_box view.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"message_box" to _pS(
						_uM(
							"marginBottom" to "30rpx"
						)
					),
					"message_title" to _uM(
						".message_box " to _uM(
							"fontWeight" to "bold",
							"fontSize" to "32rpx",
							"marginBottom" to "20rpx"
						)
					),
					"message_time" to _uM(
						".message_box " to _uM(
							"fontSize" to "24rpx",
							"color" to "rgba(0,0,0,0.4)"
						)
					),
					"message" to _pS(
						_uM(
							"fontSize" to "28rpx",
							"color" to "rgba(0,0,0,0.8)",
							"lineHeight" to 2
						)
					)
				)
			}
		/**
		 * Normalized once on first access and reused afterwards.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0))
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * item is declared required, with "" as its default.
		 */
		var props = _nP(_uM("item" to _uM("type" to "String", "required" to true, "default" to "")))
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"item"
		)
		var emits: Map<String, Any?> = _uM()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
