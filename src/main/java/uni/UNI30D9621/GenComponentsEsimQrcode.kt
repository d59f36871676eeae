package uni.UNI30D9621

import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.requestAnimationFrame
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEventDetail
import java.net.URLEncoder

open class GenComponentsEsimQrcode : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
        val qrcode = this
        this.`$watch`({ qrcode.text }, fun(newText: String, oldText: String){
            qrcode.loading = true
        }
        , WatchOptions(deep = true));
    }
    open var previewImage = ::gen_previewImage_fn
    open fun gen_previewImage_fn() {
        uni_previewImage(
            PreviewImageOptions(urls = _uA(
                this.imgSrc
            ), loop = true)
        )
    }
    open var imgSrc: String by `$data`
    open var loading: Boolean by `$data`
    open var message = ::gen_message_fn
    open fun gen_message_fn(event: UniWebViewMessageEvent) {
        this.imgSrc = ""
        val data = (event.detail as UniWebViewMessageEventDetail).data[0] as UTSJSONObject
        if (data["type"] == "error") {
            requestAnimationFrame(fun(timestamp: Number){
                showToast(ShowToastOptions(title = "QRCode 加载失败", icon = "error"))
            }
            );
            return
        }
        this.imgSrc = data["msg"] as String
        this.loading = false
        this.`$emit`("callback", data["msg"] as String)
    }
    open var saveImage = ::gen_saveImage_fn
    open fun gen_saveImage_fn() {
        downloadBase64Image(this.imgSrc)
    }
    open var text: String by `$props`
    open var size: Number by `$props`
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        with(this) {
            val _cache = this.`$`.renderCache
            val _component_web_view = resolveComponent("web-view")
            return _cE(Fragment, null, _uA(
                _cE("view", _uM("class" to "qr_code", "style" to _nS(_uM("width" to this.size + "rpx", "height" to this.size + "rpx"))), _uA(
                    if (isTrue(this.loading)) {
                        _cE("image", _uM("key" to 0, "style" to _nS(_uM("width" to (this.size / 6) + "rpx", "height" to (this.size / 6) + "rpx")), "src" to "/static/public/loading.gif", "mode" to "aspectFill", "class" to "loading_img"), null, 4)
                    } else {
                        _cE("image", _uM("key" to 1, "src" to this.imgSrc, "style" to _nS(_uM("width" to this.size + "rpx", "height" to this.size + "rpx")), "mode" to "aspectFill", "onClick" to this.previewImage), null, 12, _uA(
                            "src",
                            "onClick"
                        ))
                    }
                ), 4),
                // the web view builds the QR image and posts it back through onMessage
                _cV(_component_web_view, _uM("class" to "qr_code_web", "src" to "/static/QrCode/qr.html?data=" + URLEncoder.encode(this.text, "UTF-8").replace("+", "%20"), "onMessage" to this.message, "bounces" to false, "horizontalScrollBarAccess" to false, "verticalScrollBarAccess" to false, "android-nested-scroll" to "none"), null, 8, _uA(
                    "src",
                    "onMessage"
                ))
            ), 64)
        }
    }
    override fun data(): Map<String, Any?> {
        return _uM("imgSrc" to "", "loading" to true)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("qr_code" to _pS(_uM("position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "qr_code_web" to _pS(_uM("width" to "1rpx", "height" to "1rpx")), "loading_img" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")))
            }
        var name = "esim-QrCode"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("callback" to null)
        var props = _nP(_uM("text" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "Number", "default" to 300)))
        var propsNeedCastKeys = _uA(
            "text",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
