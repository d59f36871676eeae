/*
 * Builds an invite poster page that shows a background image, a QR code and the user's invite
 * code, and draws the same layout onto an off-screen canvas so it can be saved as an image. Setup
 * creates reactive state shared by all its closures: the poster path list, the selected index, the
 * QR image source and the rendered data URL. The QR component's callback always starts a canvas
 * render. The storage read in onLoad starts one only when a QR source is already known, so the
 * final image includes the background whichever of the two arrives first. Each render chains async
 * image loads and ends by writing the canvas data URL into imgSrc, which the save button hands to
 * downloadBase64Image.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.createCanvasContextAsync as uni_createCanvasContextAsync
import io.dcloud.uniapp.extapi.getDeviceInfo as uni_getDeviceInfo
import io.dcloud.uniapp.extapi.getStorage as uni_getStorage
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times

import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess

/**
 * Page subclass whose constructor only forwards the component instance and renderer; all behavior
 * lives in the companion's setup and styles.
 */
open class GenPagesInvitePoster : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance, and every closure below captures the same refs; the
         * returned function is the render function, re-run when those refs change.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesInvitePoster) -> Any? = fun(__props: GenPagesInvitePoster): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesInvitePoster
            val _cache = __ins.renderCache
            val instance = getCurrentInstance()!!
            // Holds the latest canvas data URL; it stays empty until the first render completes,
            // so saving before then passes an empty string.
            val imgSrc = ref("")
            val qrSrc = ref("")
            val qrText = ref("")
            val posterList = ref(UTSArray<String>())
            // Index into posterList, used by both the on-screen background and the canvas render.
            val posterListIndex = ref<Number>(0)
            // Prefix joined to each stored poster path, for both the canvas background and the
            // visible image, so both load the same asset.
            val beseUrl = "https://poster-assets.example"
            // Draws the poster, the QR card and the invite code on the off-screen canvas
            fun gen_executionCanvas_fn(callback: ((context: CanvasContext) -> Unit)?) {
                if (instance == null) {
                    return
                }
                uni_createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = "canvas", component = getCurrentInstance()?.proxy, success = fun(context: CanvasContext) {
                    val ctx = context.getContext("2d")!!
                    val canvas = ctx.canvas
                    val ratio = uni_getDeviceInfo(null).devicePixelRatio ?: 1
                    // Resets to the identity transform so the scale below is applied once per
                    // render rather than compounding over repeated renders.
                    ctx.setTransform(1, 0, 0, 1, 0, 0)
                    // Backing store is the 390x844 layout times the pixel ratio; with ratio 3 that
                    // is 1170x2532, and scale(3,3) lets all drawing use 390x844 units.
                    canvas.width = 390 * ratio
                    canvas.height = 844 * ratio
                    ctx.scale(ratio, ratio)
                    // White 24px text centered at x 195 with its bottom at y 573, just above the
                    // card, whose top is at y 594.
                    val drawInviteCode = fun() {
                        ctx.font = "24px sans-serif"
                        ctx.fillStyle = "#ffffff"
                        ctx.textAlign = "center"
                        ctx.textBaseline = "bottom"
                        ctx.fillText("邀请码:" + userState.value.inviteCode, 390 / 2, 573)
                    }
                    // White rounded card that frames the QR code; the QR is drawn only after its
                    // image loads.
                    val drawCard = fun() {
                        val __cardWidth: Number = 130
                        val cardHeight: Number = 138
                        val cornerRadius: Number = 8.5
                        val __cardCenterX: Number = 390 / 2
                        val bottomMargin: Number = 80
                        // With these numbers cardX = 195 - 65 = 130 and cardY = 812 - 80 - 138 =
                        // 594, so the card spans x 130..260 and y 594..732.
                        val cardX = __cardCenterX - (__cardWidth / 2)
                        val cardY = 812 - bottomMargin - cardHeight
                        ctx.fillStyle = "#FFFFFF"
                        ctx.beginPath()
                        // Each corner is replaced by a quadratic curve that uses the corner itself
                        // as control point, with a corner radius of 8.5.
                        ctx.moveTo(cardX + cornerRadius, cardY)
                        ctx.lineTo(cardX + __cardWidth - cornerRadius, cardY)
                        ctx.quadraticCurveTo(cardX + __cardWidth, cardY, cardX + __cardWidth, cardY + cornerRadius)
                        ctx.lineTo(cardX + __cardWidth, cardY + cardHeight - cornerRadius)
                        ctx.quadraticCurveTo(cardX + __cardWidth, cardY + cardHeight, cardX + __cardWidth - cornerRadius, cardY + cardHeight)
                        ctx.lineTo(cardX + cornerRadius, cardY + cardHeight)
                        ctx.quadraticCurveTo(cardX, cardY + cardHeight, cardX, cardY + cardHeight - cornerRadius)
                        ctx.lineTo(cardX, cardY + cornerRadius)
                        ctx.quadraticCurveTo(cardX, cardY, cardX + cornerRadius, cardY)
                        ctx.closePath()
                        ctx.fill()
                        // The callback waits for this load, so toDataURL runs only after the QR is
                        // painted; the invite code is drawn synchronously once drawCard returns,
                        // so it is already on the canvas by then.
                        val qrImage = context.createImage()
                        qrImage.src = qrSrc.value
                        // QR is 102 square at x = 130 + 14 = 144 and y = 594 + 14 + 18 = 626,
                        // ending at y 728 inside the card.
                        qrImage.onload = {
                            val qrSize: Number = 102
                            ctx.drawImage(qrImage, cardX + ((__cardWidth - qrSize) / 2), cardY + 14 + ((cardHeight - qrSize) / 2), qrSize, qrSize)
                            if (callback != null) {
                                callback(context)
                            }
                        }
                    }
                    // The background is drawn first, so the card and text paint over it.
                    val loadPoster = fun() {
                        // Without poster paths yet, only the card and invite code are drawn.
                        if (posterList.value.length == 0) {
                            drawCard()
                            drawInviteCode()
                            return
                        }
                        val posterImage = context.createImage()
                        // The selected path is read when loadPoster runs, so change must update
                        // the index before it calls executionCanvas.
                        posterImage.src = beseUrl + posterList.value[posterListIndex.value]
                        posterImage.onload = {
                            ctx.drawImage(posterImage, 0, 0, 390, 844)
                            drawCard()
                            drawInviteCode()
                        }
                    }
                    loadPoster()
                }))
            }
            val executionCanvas = ::gen_executionCanvas_fn
            // Receives the QR image source from the QR component, keeps it for later renders and
            // redraws the poster.
            fun gen_qrCallback_fn(src: String) {
                qrSrc.value = src
                executionCanvas(fun(context: CanvasContext) {
                    imgSrc.value = context.toDataURL()
                }
                )
            }
            val qrCallback = ::gen_qrCallback_fn
            // Hands the most recent rendered data URL to downloadBase64Image.
            fun gen_debounceSaveImage_fn() {
                downloadBase64Image(imgSrc.value)
            }
            val debounceSaveImage = ::gen_debounceSaveImage_fn
            // Switches to the next poster background, wrapping around at the end
            fun gen_change_fn() {
                // With 3 posters, index 2 wraps to 0 and index 0 becomes 1; with an empty list
                // length - 1 is -1, so the index just grows, and loadPoster ignores it.
                if (numberEquals(posterList.value.length - 1, posterListIndex.value)) {
                    posterListIndex.value = 0
                } else {
                    posterListIndex.value++
                }
                // Re-renders with the new background so the saved image matches the visible one.
                executionCanvas(fun(context: CanvasContext) {
                    imgSrc.value = context.toDataURL()
                }
                )
            }
            val change = ::gen_change_fn
            onLoad(fun(options: OnLoadOptions) {
                // Optional page option, passed to the QR component as the text to encode.
                val __qrText = options["qrText"]
                if (__qrText != null) {
                    qrText.value = __qrText
                }

                uni_getStorage(GetStorageOptions(key = "posterPreview", success = fun(res: GetStorageSuccess) {
                    // Replaces the whole poster list with the stored array, cast to strings.
                    posterList.value = res["data"] as UTSArray<String>
                    // If the QR component reported first, its render had no background, so this
                    // renders again with the posters.
                    if (qrSrc.value != "") {
                        qrCallback(qrSrc.value)
                    }
                }))
            })
            // Back icon handler that leaves the page.
            val back = fun() {
                uni_navigateBack(null)
            }
            return fun(): Any? {
                // Resolves the QR and button components so the tree below can create them.
                val _component_esim_Qrcode = resolveEasyComponent("esim-Qrcode", GenComponentsEsimQrcodeClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                // Root scroll view holding the visible poster (forced shown by vShow) and a
                // 390x844 px canvas placed at -10000px, off screen but sized to match the drawing
                // coordinates.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    withDirectives(_cE("view", _uM("class" to "poster"), _uA(
                        _cE("image", _uM("class" to "backicon", "onClick" to back, "src" to "/static/public/right.png", "mode" to "")),
                        if (unref(posterList).length > 0) {
                            // Only built when posters exist; the src binding is marked as the one
                            // dynamic prop for patching.
                            _cE("image", _uM("key" to 0, "class" to "bc", "src" to (unref(beseUrl) + unref(posterList)[unref(posterListIndex)]), "mode" to "aspectFill"), null, 8, _uA("src"))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "bottom flex justify-between"), _uA(
                            _cE("view", _uM("class" to "qr flex_column just_align_center"), _uA(
                                _cE("text", _uM("class" to "invite_code"), _tD(_ctx.`$t`("invite.myInviteCode")) + ": " + _tD(unref(userState).inviteCode), 1),
                                _cE("view", _uM("class" to "grcodeImage"), _uA(
                                    _cV(_component_esim_Qrcode, _uM("size" to 164, "onCallback" to qrCallback, "text" to unref(qrText)), null, 8, _uA("text"))
                                ))
                            )),
                            _cE("view", _uM("class" to "btn_list flex-column align-center justify-between"), _uA(
                                _cV(_component_l_button, _uM("block" to "", "size" to "large", "color" to "#ff9500", "icon" to "arrow-up-down-circle", "onClick" to change), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Button label comes from the translation key, so it follows
                                    // the current locale.
                                    return _uA(_tD(_ctx.`$t`("invite.change")))
                                }), "_" to 1)),
                                _cV(_component_l_button, _uM("block" to "", "size" to "large", "color" to "#ff9500", "icon" to "save", "onClick" to debounceSaveImage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Save button label, also translated.
                                    return _uA(_tD(_ctx.`$t`("invite.saveImage")))
                                }), "_" to 1))
                            ))
                        ))
                    ), 512), _uA(_uA(vShow, true))),
                    _cE("canvas", _uM("id" to "canvas", "ref" to "canvasRef", "canvas-id" to "poster", "style" to _nS(_uM("width" to "390px", "height" to "844px", "position" to "fixed", "left" to "-10000px", "bottom" to "-10000px"))), null, 4)
                ), 4)
            }
        }
        /**
         * Built lazily on first access by normalizing the single style map from getStyles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesInvitePoster.getStyles0()
            ))
        }
        /**
         * Maps class names to styles; entries keyed by strings such as ".poster " apply only
         * inside those ancestors, while _pS entries apply to the class directly.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("share_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "poster" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "1623rpx")), "backicon" to _uM(".poster " to _uM("zIndex" to 6, "width" to "60rpx", "height" to "60rpx", "position" to "absolute", "top" to "100rpx", "left" to "30rpx", "transform" to "rotate(180deg)")), "bc" to _uM(".poster " to _uM("zIndex" to 1, "position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "1623rpx")), "bottom" to _uM(".poster " to _uM("width" to "100%", "position" to "absolute", "left" to 0, "right" to 0, "bottom" to "100rpx", "zIndex" to 2, "paddingTop" to 0, "paddingRight" to "60rpx", "paddingBottom" to 0, "paddingLeft" to "60rpx")), "grcodeImage" to _uM(".poster .bottom " to _uM("marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "invite_code" to _uM(".poster .bottom " to _uM("fontSize" to "28rpx", "color" to "#000000", "textAlign" to "center")), "qr" to _uM(".poster .bottom " to _uM("width" to "248rpx", "height" to "268rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D3D3D3", "borderRightColor" to "#D3D3D3", "borderBottomColor" to "#D3D3D3", "borderLeftColor" to "#D3D3D3")), "btn" to _uM(".poster .bottom .btn_list " to _uM("width" to "312rpx")))
        }
        /**
         * Component options: attributes pass through, and no injections, emits, props or local
         * components are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
