/*
 * Builds the login page: the reactive form state, field validation, captcha loading, language
 * switching, a remembered-credential cache and the render function that binds all of these to the
 * inputs. Each keystroke first writes into form_data and then validates only that field. The login
 * button runs onSubmit, which checks every field again; if all pass, handleLogin sends the form,
 * stores the token, loads the user info, updates or clears the cache and relaunches to the index
 * page. The captcha request fills both the image and form_data.captchaKey, so the typed code is
 * sent with its key. Lifecycle hooks read the locale and subscribe to "lang" events, refill the
 * form from the cache and unsubscribe on unmount, and a 500 ms timer loads the first captcha.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class for the login screen; the constructor hands the component instance and renderer
 * straight to Page, and all behaviour lives in the companion's setup and styles.
 */
open class GenPagesLoginLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, and every handler below is a closure over the refs declared
         * here. It returns the render function, which is re-run whenever a ref it reads changes.
         */
        var setup: (__props: GenPagesLoginLogin) -> Any? = fun(__props: GenPagesLoginLogin): Any? {
            // The instance is only available while setup runs, so it is captured now; later async
            // callbacks use currentInstance.proxy for translations because they run after setup
            // has returned.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginLogin
            val _cache = __ins.renderCache
            // Both safe-area values are read once during setup and bound later as the top padding
            // of the content and the bottom padding of the register bar.
            val safeAreaPadding = getSafeAreaPadding()
            val safeAreaBottomPadding = getSafeAreaBottomPadding()
            //是否打开语言切换
            var isShowLang = ref(false)
            //当前语言
            var currentLang = ref("zh-CN")
            //是否隐藏密码
            var visible = ref(true)
            //验证码
            var yanzhen_imgurl = ref("")
            //当前组件实例
            val currentInstance = getCurrentInstance()!!
            //邮箱错误提示
            var email_err = ref("")
            //密码错误提示
            var pass_err = ref("")
            //验证码错误提示
            var captcha_err = ref("")
            //记住我
            val isRemember = ref<UTSArray<String>>(_uA(
                "1"
            ))
            // 语言选项配置
            val langOptions: Map<String, String> = Map<String, String>(_uA(
                _uA<Any>(
                    "zh-CN",
                    "简体中文"
                ),
                _uA<Any>(
                    "zh-TW",
                    "繁体中文"
                ),
                _uA<Any>(
                    "en-US",
                    "English"
                )
            ))
            //表单对象
            val form_data: Ref<LoginForm> = ref<LoginForm>(LoginForm(
                email = "",
                pass = "",
                captchaKey = "",
                captchaCode = ""
            ))
            // 当前语言名称计算属性
            val currentLocaleName = computed(fun(): String {
                // Looks up the display name for the active locale code and falls back to the
                // Simplified Chinese label when the code is not one of the three keys, for example
                // "ja-JP".
                return langOptions.get(currentLang.value) ?: "简体中文"
            }
            )
            //获取用户信息
            val getUserInfos = fun(): UTSPromise<Unit> {
                // Waits for AuthAPI.getUserInfo and hands the result to setUserInfo; handleLogin
                // awaits this promise, so the user info is stored before navigation starts.
                return wrapUTSPromise(suspend {
                    setUserInfo(await(AuthAPI.getUserInfo()))
                })
            }
            //缓存key
            val CACHE_KEY = "LOCAL_LOGIN_CACHE"
            /**
             * 登录请求
             */
            val handleLogin = fun(): UTSPromise<Any> {
                // Steps run in order and each await must succeed before the next one starts. A
                // failure at any point jumps to the catch block, so the remember-me cache and the
                // redirect happen only after both the login and the user-info call succeed.
                return wrapUTSPromise(suspend {
                    try {
                        // form_data is sent as typed. Validation trimmed the password and captcha
                        // only for its checks and did not write the trimmed values back.
                        val token = await(AuthAPI.handleLogin(form_data.value))
                        // The token is stored before getUserInfos runs. If the user-info request
                        // then fails, the token stays in storage even though the catch block shows
                        // an error.
                        setStorage("AppToken", token)
                        await(getUserInfos())
                        // The checkbox group holds the values of the ticked boxes, and its only
                        // box has value "1". So ["1"] means remember and [] means forget, and
                        // unticking removes any earlier cache so the next visit does not prefill.
                        if (isRemember.value.length > 0) {
                            val userNumber = form_data.value.email
                            val userPwd = form_data.value.pass
                            // The password goes through SimpleCrypto.encrypt here, and onMounted
                            // reverses it with decrypt. The field names p and u of RemeberInfo
                            // must stay the same on both sides or the refill breaks.
                            val cacheValue = RemeberInfo(p = SimpleCrypto.encrypt(userPwd), u = userNumber)
                            uni_setStorageSync(CACHE_KEY, cacheValue)
                        } else {
                            uni_removeStorageSync(CACHE_KEY)
                        }
                        // Translated through currentInstance.proxy, because this line runs after
                        // awaits, when setup is no longer active.
                        showToast(`$t`(currentInstance.proxy!!, "login.success"), "bottom")
                        // 延迟跳转到首页
                        setTimeout(fun(){
                            uni_reLaunch(ReLaunchOptions(
                                url = "/pages/index/index"
                            ))
                        }, 1000)
                    } catch (error: Throwable) {
                        // Catches errors from the login call, the user-info call and the steps in
                        // between, and shows the error's message centred on screen.
                        showToast(error.message!!, "center")
                    }
                })
            }
            // 重置所有错误信息
            val resetForm = fun() {
                // Clears all three messages so that a field which is now valid does not keep an
                // old error; onSubmit calls this before it checks anything.
                email_err.value = ""
                pass_err.value = ""
                captcha_err.value = ""
            }

            // 验证单个字段的函数
            val validateField = fun(field: String) {
                // Reads the current form object at call time; the input handlers write the new
                // text into it first, so the check sees the latest keystroke.
                val form = form_data.value
                val email = form.email
                val pass = form.pass
                val captchaCode = form.captchaCode
                val emailRegex = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$", "")
                // Only "email", "pass" and "captchaCode" are handled; any other name matches no
                // branch and leaves every message as it was.
                when (field) {
                    "email" -> {
                        if (email == "") {
                            email_err.value = `$t`(currentInstance.proxy!!, "login.emailRequired")
                        } else if (!emailRegex.test(email)) {
                            email_err.value = `$t`(currentInstance.proxy!!, "login.emailFormat")
                        } else {
                            email_err.value = ""
                        }
                    }

                    "pass" -> {
                        // Leading and trailing spaces are ignored for the checks only, so "  "
                        // counts as empty and gets the required message.
                        val trimmedPass = pass.trim()
                        if (trimmedPass == "") {
                            pass_err.value = `$t`(currentInstance.proxy!!, "login.passwordRequired")
                        } else if (trimmedPass.length < 8 || trimmedPass.length > 15) {
                            pass_err.value = `$t`(currentInstance.proxy!!, "login.passwordFormat")
                        } else {
                            pass_err.value = ""
                        }
                    }

                    "captchaCode" -> {
                        // Trimmed before checking, so " 1234 " passes as four characters, while
                        // "12 34" keeps its inner space, has length 5 and fails.
                        val trimmedCode = captchaCode.trim()
                        if (trimmedCode == "") {
                            captcha_err.value = `$t`(currentInstance.proxy!!, "login.captchaRequired")
                        } else if (trimmedCode.length != 4) {
                            captcha_err.value = `$t`(currentInstance.proxy!!, "login.captchaFormat")
                        } else {
                            captcha_err.value = ""
                        }
                    }
                }
            }

            /**
             * 提交事件：校验整个表单，通过后登录
             */
            val onSubmit = fun() {
                // 重置所有错误信息
                resetForm()
                // Repeats the rules of validateField inline, and both copies must be changed
                // together or typing and submitting will disagree.
                val form = form_data.value
                val email = form.email
                val pass = form.pass
                val captchaCode = form.captchaCode
                val emailRegex = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$", "")
                // isValid is only ever set to false and there is no early return, so one press of
                // the button shows messages for all failing fields at once.
                var isValid = true

                // 验证邮箱
                if (email == "") {
                    email_err.value = `$t`(currentInstance.proxy!!, "login.emailRequired")
                    isValid = false
                } else if (!emailRegex.test(email)) {
                    email_err.value = `$t`(currentInstance.proxy!!, "login.emailFormat")
                    isValid = false
                }

                // 验证密码
                val trimmedPass = pass.trim()
                if (trimmedPass == "") {
                    pass_err.value = `$t`(currentInstance.proxy!!, "login.passwordRequired")
                    isValid = false
                } else if (trimmedPass.length < 8 || trimmedPass.length > 15) {
                    pass_err.value = `$t`(currentInstance.proxy!!, "login.passwordFormat")
                    isValid = false
                }

                // 验证验证码
                val trimmedCaptcha = captchaCode.trim()
                if (trimmedCaptcha == "") {
                    captcha_err.value = `$t`(currentInstance.proxy!!, "login.captchaRequired")
                    isValid = false
                } else if (trimmedCaptcha.length != 4) {
                    captcha_err.value = `$t`(currentInstance.proxy!!, "login.captchaFormat")
                    isValid = false
                }
                // 通过校验后再执行登录逻辑
                if (isValid) {
                    // The returned promise is not awaited; handleLogin catches its own errors, so
                    // a failed login shows a toast and does not throw here.
                    handleLogin()
                }
            }

            /**
             * 获取验证码
             */
            val getCode = fun(){
                //获取验证码图片
                uni_request<Any>(RequestOptions(
                    url = "https://api.app.example/index/captcha-image-base64",
                    method = "GET",
                    success = fun(res: RequestSuccess<Any>) {
                        // res.data is turned into a JSON string and parsed again to get a typed
                        // datatype object. Both fields are marked @JsonNotNull, so a response that
                        // lacks either field does not yield a usable object.
                        val captcha = JSON.parse<datatype>(JSON.stringify(res.data!!))!!
                        // The raw base64 text gets a PNG data-URI prefix so the image element can
                        // show it without another request.
                        yanzhen_imgurl.value = "data:image/png;base64," + captcha.captchaImageBase64
                        // The key is written into the form object itself, so the next login sends
                        // the key of the image currently shown; tapping the image calls getCode
                        // again and replaces both.
                        form_data.value.captchaKey = captcha.captchaKey
                    },
                    fail = fun(err: RequestFail) {
                        // On failure the old image and key stay in place; the error is logged and
                        // a translated toast with no icon is shown.
                        console.error("获取验证码失败", err)
                        uni_showToast(ShowToastOptions(
                            title = `$t`(currentInstance.proxy!!, "login.captchaLoadFailed"),
                            icon = "none"
                        ))
                    }
                ))
            }
            //语言切换弹窗显示状态更新
            val updateShowLang = fun(value: Boolean) {
                // Bound to the language popup's update:show event, so when the popup closes itself
                // the page's flag follows.
                isShowLang.value = value
            }
            // 保存语言切换监听函数，用于后续解绑
            var langHandler: (() -> Unit)? = null
            //更新当前语言
            val updateLang = fun() {
                // Reads the locale code saved under "uVueI18nLocale". The cast needs the stored
                // value to be a string.
                currentLang.value = uni_getStorageSync("uVueI18nLocale") as String
            }
            // Sets the initial locale when the page loads and subscribes to the global "lang"
            // event so that a language change made anywhere updates this page.
            onLoad(fun(_event: OnLoadOptions) {
                // 初始化语言
                updateLang()
                //监听语言切换
                langHandler = fun() {
                    // Closes the popup before reading the new locale, so the label and the popup
                    // state change together.
                    isShowLang.value = false
                    updateLang()
                }
                // The handler is kept in langHandler so that the exact same function reference can
                // later be passed to the unsubscribe call.
                uni__on("lang", langHandler!!)
            })
            // 生命周期结束解绑事件
            onUnmounted(fun() {
                // The null check and reset keep the unsubscribe from running twice and skip it if
                // onLoad never registered a handler.
                if (langHandler != null) {
                    uni__off("lang", langHandler)
                    langHandler = null
                }
            })
            // 读取缓存的登录信息
            onMounted(fun(){
                // 获取缓存内容
                val cache = uni_getStorageSync(CACHE_KEY)
                // 如果缓存存在，则自动填充登录信息
                if (cache != "") {
                    // Storage returns "" for a missing key, which the check above excludes. The
                    // cached object is serialised and parsed again to get a typed RemeberInfo.
                    val info = JSON.parse<RemeberInfo>(JSON.stringify(cache))!!
                    form_data.value.email = info.u
                    // Decrypting puts the plain password back into the form, so the user can log
                    // in without typing anything except the captcha.
                    form_data.value.pass = SimpleCrypto.decrypt(info.p)
                    // Ticks the remember box again so that logging in with the refilled values
                    // keeps the cache.
                    isRemember.value = _uA("1")
                }
            })
            // 延迟加载验证码图片
            setTimeout(getCode, 500)
            // The render function reads the refs through unref, so changes to the form, errors,
            // captcha image, visibility and language popup each trigger a new render.
            return fun(): Any? {
                // Child components are looked up on every render: the icon, form, button,
                // checkbox, checkbox group and language popup used below.
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_form = resolveComponent("form")
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_l_checkbox = resolveEasyComponent("l-checkbox", GenUniModulesLimeCheckboxComponentsLCheckboxLCheckboxClass)
                val _component_l_checkbox_group = resolveEasyComponent("l-checkbox-group", GenUniModulesLimeCheckboxComponentsLCheckboxGroupLCheckboxGroupClass)
                val _component_esim_lang = resolveEasyComponent("esim-lang", GenComponentsEsimLangClass)
                // The root scroll view fills the screen with flex 1 and has bounce turned off; the
                // fixed register bar sits beside the main content inside it.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "bounces" to false), _uA(
                    _cE("view", _uM("class" to "page loginPage", "style" to _nS(_uM("paddingTop" to unref(safeAreaPadding)))), _uA(
                        _cE("view", _uM("class" to "top_title flex justify-between"), _uA(
                            _cE("text", _uM("class" to "textColor loginText")),
                            _cE("view", _uM(
                                "class" to "changeLange flex align-center justify-center",
                                "onClick" to fun() {
                                    // Tapping the language chip only sets the flag; the esim-lang
                                    // component at the end of the tree reacts to it.
                                    isShowLang.value = true
                                }
                            ), _uA(
                                _cV(_component_l_icon, _uM(
                                    "color" to "#FF9500",
                                    "name" to "internet",
                                    "size" to "34rpx"
                                )),
                                _cE("text", _uM("class" to "textColor changeLangetext"), _tD(unref(currentLocaleName)), 1)
                            ), 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "loginLogo"), _uA(
                            _cE("image", _uM(
                                "class" to "logoImg",
                                "src" to "/static/logo.png",
                                "mode" to "aspectFit"
                            ))
                        )),
                        _cE("view", _uM("class" to "loginDesc"), _uA(
                            _cE("text", _uM("class" to "DesctextH1"), _tD(`$t`(_ctx, "login.title")), 1),
                            _cE("text", _uM("class" to "Desctext"), _tD(`$t`(_ctx, "login.slogan")), 1)
                        )),
                        _cE("view", _uM("class" to "form"), _uA(
                            _cV(_component_form, null, _uM(
                                "default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The form's default slot holds three blocks, each an input
                                    // row followed by its error text, which shows the matching
                                    // error ref and is empty when the field is valid.
                                    return _uA(
                                        _cE("view", _uM("class" to "form_item_error"), _uA(
                                            _cE("view", _uM("class" to "form_item"), _uA(
                                                _cE("input", _uM(
                                                    "cursor-color" to "#3B4054",
                                                    "class" to "input",
                                                    "type" to "text",
                                                    "modelValue" to unref(form_data).email,
                                                    "onInput" to _uA(
                                                        fun(e: UniInputEvent) {
                                                            // The first of the two input handlers stores the
                                                            // text. It must stay before the validator in this
                                                            // list so that the validator reads the new value.
                                                            unref(form_data).email = e.detail.value
                                                        },
                                                        fun() {
                                                            // Checks only the email field on each keystroke, so
                                                            // errors appear while the user types and not just on
                                                            // submit.
                                                            validateField("email")
                                                        }
                                                    ),
                                                    "placeholder" to `$t`(_ctx, "login.emailPlaceholder")
                                                ), null, 40, _uA(
                                                    "modelValue",
                                                    "onInput",
                                                    "placeholder"
                                                ))
                                            )),
                                            _cE("text", _uM("class" to "errtext"), _tD(unref(email_err)), 1)
                                        )),
                                        _cE("view", _uM("class" to "form_item_error"), _uA(
                                            _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                                _cE("input", _uM(
                                                    "cursor-color" to "#3B4054",
                                                    "style" to _nS(_uM("width" to "70%")),
                                                    "class" to "input",
                                                    "password" to unref(visible),
                                                    "placeholder" to `$t`(_ctx, "login.passwordPlaceholder"),
                                                    "modelValue" to unref(form_data).pass,
                                                    "onInput" to _uA(
                                                        fun(e: UniInputEvent) {
                                                            // Stores the raw password with any spaces; only the
                                                            // validation trims it.
                                                            unref(form_data).pass = e.detail.value
                                                        },
                                                        fun(){
                                                            validateField("pass")
                                                        }
                                                    )
                                                ), null, 44, _uA(
                                                    "password",
                                                    "placeholder",
                                                    "modelValue",
                                                    "onInput"
                                                )),
                                                _cV(_component_l_icon, _uM(
                                                    "onClick" to fun() {
                                                        // visible starts as true and is bound to the
                                                        // password attribute, so the text starts masked. The
                                                        // icon name follows the flag: browse-off while
                                                        // masked and browse while shown.
                                                        visible.value = !unref(visible)
                                                    },
                                                    "name" to if (unref(visible)) {
                                                        "browse-off"
                                                    } else {
                                                        "browse"
                                                    }
                                                ), null, 8, _uA(
                                                    "onClick",
                                                    "name"
                                                ))
                                            )),
                                            _cE("text", _uM("class" to "errtext"), _tD(unref(pass_err)), 1)
                                        )),
                                        _cE("view", _uM("class" to "form_item_error"), _uA(
                                            _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                                _cE("input", _uM(
                                                    "cursor-color" to "#3B4054",
                                                    "style" to _nS(_uM("width" to "70%")),
                                                    "class" to "input",
                                                    "type" to "text",
                                                    "placeholder" to `$t`(_ctx, "login.captchaRequired"),
                                                    "modelValue" to unref(form_data).captchaCode,
                                                    "onInput" to _uA(
                                                        fun(e: UniInputEvent) {
                                                            // Stores the captcha text untrimmed;
                                                            // validateField("captchaCode") runs right after on
                                                            // the same input event.
                                                            unref(form_data).captchaCode = e.detail.value
                                                        },
                                                        fun(){
                                                            // Rechecks the captcha field on each keystroke, so
                                                            // an error appears as soon as the text becomes empty
                                                            // or is not four characters.
                                                            validateField("captchaCode")
                                                        }
                                                    )
                                                ), null, 44, _uA("placeholder", "modelValue", "onInput")),
                                                _cE("image", _uM(
                                                    "class" to "yanzhenuang",
                                                    "onClick" to getCode,
                                                    "src" to unref(yanzhen_imgurl),
                                                    "mode" to ""
                                                ), null, 8, _uA("src"))
                                            )),
                                            _cE("text", _uM("class" to "errtext"), _tD(unref(captcha_err)), 1)
                                        ))
                                    )
                                }),
                                "_" to 1
                            ))
                        )),
                        _cV(_component_l_button, _uM(
                            "shape" to "round",
                            "color" to "#FF9600",
                            "style" to _nS(_uM("height" to "96rpx")),
                            "onClick" to onSubmit
                        ), _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The button label is translated again on each render, so it
                                // follows language changes; the button's click runs onSubmit.
                                return _uA(
                                    _tD(`$t`(_ctx, "login.loginBtn"))
                                )
                            }),
                            "_" to 1
                        ), 8, _uA("style")),
                        _cE("view", _uM("class" to "forget flex justify-between align-center"), _uA(
                            _cE("view", _uM("class" to "flex align_center"), _uA(
                                _cV(_component_l_checkbox_group, _uM(
                                    "fontSize" to "28rpx",
                                    "modelValue" to unref(isRemember),
                                    "onUpdate:modelValue" to fun(value: UTSArray<String>) {
                                        // Writes the checkbox group's new selection into
                                        // isRemember, which handleLogin reads to decide whether to
                                        // cache or clear the credentials.
                                        trySetRefValue(isRemember, value)
                                    },
                                    "icon" to "circle",
                                    "checked-color" to "#FF9600"
                                ), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // A single checkbox with value "1"; that value is what
                                        // handleLogin's length check and onMounted's refill depend
                                        // on.
                                        return _uA(
                                            _cV(_component_l_checkbox, _uM("value" to "1", "label" to `$t`(_ctx, "login.rememberPassword")), null, 8, _uA("label"))
                                        )
                                    }),
                                    "_" to 1
                                ), 8, _uA("modelValue"))
                            )),
                            _cE("text", _uM(
                                "class" to "forget_text",
                                "onClick" to fun() {
                                    // The reset form (changePas) is opened through goDialogPage, so
                                    // the login page stays underneath.
                                    unref(goDialogPage)("/pages/login/changePas")
                                }
                            ), _tD(`$t`(_ctx, "login.forgotPassword")), 9, _uA("onClick"))
                        ))
                    ), 4),
                    _cE("view", _uM(
                        "class" to "register flex justify-center",
                        "style" to _nS(_uM("paddingBottom" to unref(safeAreaBottomPadding))),
                        "onClick" to fun() {
                            // Opens the register page through goDialogPage, the same call the
                            // forgot-password link uses.
                            unref(goDialogPage)("/pages/login/register")
                        }
                    ), _uA(
                        _cE("text", _uM("class" to "registerTextleft"), _tD(`$t`(_ctx, "login.noAccount")), 1),
                        _cE("text", _uM("class" to "registerText"), _tD(`$t`(_ctx, "login.register")), 1)
                    ), 12, _uA("onClick")),
                    _cV(_component_esim_lang, _uM(
                        "show" to unref(isShowLang),
                        "onUpdate:show" to updateShowLang
                    ), null, 8, _uA("show"))
                ), 4)
            }
        }
        /**
         * Built only on first access from styles0 and then reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it once through its lazy
         * initialiser.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Values wrapped in the nested selector form, such as ".form
                // .form_item_error ", apply only when the element sits inside those ancestors.
                return _uM("changeLange" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(225,149,0,0.1)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF9500", "borderRightColor" to "#FF9500", "borderBottomColor" to "#FF9500", "borderLeftColor" to "#FF9500", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "loginText" to _pS(_uM("fontSize" to "48rpx", "fontWeight" to "bold")), "changeLangetext" to _pS(_uM("marginLeft" to "10rpx", "fontSize" to "26rpx", "color" to "#FF9500")), "loginLogo" to _pS(_uM("marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "logoImg" to _uM(".loginLogo " to _uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "loginDesc" to _pS(_uM("marginTop" to "30rpx")), "DesctextH1" to _uM(".loginDesc " to _uM("fontSize" to "60rpx", "fontWeight" to "bold", "color" to "#262630", "textAlign" to "center")), "Desctext" to _uM(".loginDesc " to _uM("fontSize" to "32rpx", "textAlign" to "center", "marginTop" to "16rpx", "color" to "#61677d")), "register" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "zIndex" to 10)), "registerTextleft" to _uM(".register " to _uM("fontSize" to "26rpx", "color" to "#000000")), "registerText" to _uM(".register " to _uM("fontSize" to "26rpx", "color" to "#FF9600")), "form" to _pS(_uM("marginTop" to "30rpx")), "form_item_error" to _uM(".form " to _uM("marginBottom" to "30rpx")), "form_item" to _uM(".form .form_item_error " to _uM("borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingLeft" to "40rpx", "paddingRight" to "20rpx")), "input" to _uM(".form .form_item_error .form_item " to _uM("height" to "96rpx", "fontSize" to "26rpx", "color" to "#262626")), "code_text" to _uM(".form .form_item_error .form_item " to _uM("fontSize" to "28rpx")), "errtext" to _uM(".form .form_item_error " to _uM("color" to "#FF0000", "fontSize" to "24rpx", "marginLeft" to "20rpx", "marginTop" to "10rpx")), "yanzhenuang" to _uM(".form .form_item_error " to _uM("width" to "150rpx", "height" to "70rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.1)")), "forget" to _pS(_uM("paddingLeft" to "30rpx", "marginTop" to "30rpx")), "remebericon" to _uM(".forget " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "12rpx")), "lang_text" to _uM(".forget " to _uM("fontSize" to "28rpx", "color" to "#3B4054")), "forget_text" to _uM(".forget " to _uM("fontSize" to "28rpx", "color" to "#7C8BA0")))
            }
        /**
         * The page declares no props, emits, injections or local components; all the child
         * components it uses are looked up inside the render function.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }

    // 验证码接口返回的数据
    open class datatype(
        @JsonNotNull
        open var captchaImageBase64: String,
        @JsonNotNull
        open var captchaKey: String
    ) : UTSObject()
}
