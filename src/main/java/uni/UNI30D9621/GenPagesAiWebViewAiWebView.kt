package uni.UNI30D9621

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAiWebViewAiWebView : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
        }, __ins)
    }
    open var url: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("url" to "https://ai-service.example/sdk/chat.html?baseUrl=https%3A%2F%2Fai-service.example&serviceApiKey=YOUR_SERVICE_API_KEY&title=%E5%9C%A8%E7%BA%BF%E5%AE%A2%E6%9C%8D&subtitle=%E6%AC%A2%E8%BF%8E%E5%92%A8%E8%AF%A2%E4%BA%A7%E5%93%81%E3%80%81%E4%BD%BF%E7%94%A8%E3%80%81%E6%8E%A5%E5%85%A5%E5%92%8C%E5%85%BC%E5%AE%B9%E6%80%A7%E9%97%AE%E9%A2%98&subject=%E4%BA%A7%E5%93%81%E5%92%A8%E8%AF%A2&channel=examplechannel")
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_esim_Navbar = resolveEasyComponent("esim-Navbar", GenComponentsEsimNavbarClass)
        val _component_esim_Placeholder = resolveEasyComponent("esim-Placeholder", GenComponentsEsimPlaceholderClass)
        val _component_web_view = resolveComponent("web-view")
        return _cE(Fragment, null, _uA(
            _cV(_component_esim_Navbar, _uM("title" to "\u5728\u7ebf\u5ba2\u670d", "color" to "#ff9500", "fontColor" to "#ffffff")),
            _cV(_component_esim_Placeholder),
            _cV(_component_web_view, _uM("style" to _nS(_uM("height" to "90%")), "src" to url), null, 8, _uA(
                "style",
                "src"
            ))
        ), 64)
    }
}
