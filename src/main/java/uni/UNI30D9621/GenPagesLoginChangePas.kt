/*
 * A change-password page. It shows a form with email, emailed code, new password, confirmation and
 * image captcha, then posts that form to the reset-password API. All state lives in refs created
 * once in setup and read by the render function that setup returns. Each input writes its ref and
 * then validates only its own field. The submit button runs a full validation and, if that passes,
 * the request. On success the page clears the stored user data and relaunches the login page. A
 * single countdown interval handle is shared by the code-sending method and the unmount hook. The
 * captcha image and its key are loaded 500 ms after setup, and again on each tap of the image, and
 * the key is written into the form that gets posted.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.extapi.showToast as showPromptToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.toString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour is defined entirely by the companion setup function. The
 * constructor only hands the component instance and renderer to Page.
 */
open class GenPagesLoginChangePas : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Component options are empty: no props, emits, injections or registered components. The
         * child components are resolved by name inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. It builds the refs and handler closures and returns the
         * render function, which re-runs whenever a ref it reads changes. The handlers only talk
         * to each other through these shared refs: formData, confirmPassword, the five error
         * texts, loading, countDown and the countdownTimer variable.
         */
        var setup = fun(__props: GenPagesLoginChangePas): Any? {
            // _ctx is the page proxy. The render function uses it to call $t for the current
            // language.
            val _instance = getCurrentInstance()!!;
            val _ctx = _instance.proxy as GenPagesLoginChangePas;
            val _cache = _instance.renderCache;
            // The top padding is applied as paddingTop on the page view, so content starts below
            // the unsafe area.
            val safeAreaTopPadding = getSafeAreaPadding();
            val safeAreaBottomPadding = getSafeAreaBottomPadding();
            // 注册密码可见性
            val passwordVisible = ref(true);
            // Holds a data URL once loadCaptcha succeeds. It stays empty until then, so the image
            // shows nothing during the first 500 ms.
            val captchaSrc = ref("");
            // Captured during setup so that later callbacks (timers, request callbacks,
            // validators) can still reach $t through instance.proxy.
            val instance = getCurrentInstance()!!;
            // ---- 错误文字绑定 ----
            val emailRegexText = ref("");
            val passwordError = ref("");
            val confirmError = ref("");
            val codeError = ref("");
            val captchaError = ref("");
            // --------------------
            // 加载动画等待状态
            val loading = ref(false);
            // 倒计时
            val countDown = ref<Number>(0);
            // 倒计时定时器
            var countdownTimer: Number? = null;
            // Kept as its own ref rather than inside formData, so the confirmation is never part
            // of the object posted by handleRegister.
            val confirmPassword = ref("");
            // The email field is pre-filled from the current user's passport. captchaKey starts
            // empty; loadCaptcha fills it once the image arrives.
            val formData = ref(resetForm(email = userState.value.passport, pass = "", code = "", captchaCode = "", captchaKey = ""));
            // Storage key removed after a successful reset, so the login page does not find a
            // cached login for the old password.
            val CACHE_KEY = "LOCAL_LOGIN_CACHE";
            // Sends formData to the reset-password API. On success it shows a toast, clears the
            // user info and the login cache, then relaunches the login page. Any thrown error,
            // from the request or the steps after it, lands in the catch block, which reopens
            // submission and shows the error message. loading is left true on success, so the
            // button stays blocked until the relaunch.
            val handleRegister = fun(): UTSPromise<Any?> {
                return wrapUTSPromise(suspend {
                    try {
                        // await throws when the API promise rejects, which skips every success
                        // step below.
                        await(AuthAPI.postResetPasswordAPI(formData.value));
                        showToast(instance.proxy!!.`$t`("reset.success"), "center");
                        clearUserInfo();
                        removeStorageSync(CACHE_KEY);
                        // The 2000 ms delay lets the success toast stay visible. reLaunch closes
                        // every open page, so the user cannot navigate back to this form.
                        setTimeout(fun(){
                            reLaunch(ReLaunchOptions(url = "/pages/login/login"));
                        }, 2000);
                    }
                    catch (e: Throwable) {
                        // Resetting loading is what lets validateAndSubmit send again after a
                        // failed request.
                        loading.value = false;
                        showToast(e.message!!, "center");
                    }
                });
            }
            ;
            // Sends a verification code to the entered email and starts a 60-second resend lock.
            // It only checks the email, not the other fields. The lock is started before the
            // request is awaited, so the button stays disabled for the full countdown whether or
            // not sending succeeds.
            val getVerificationCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Repeated taps during the countdown return here. The disabled class also sets
                    // pointerEvents to none while countDown is above 0.
                    if (countDown.value > 0) {
                        return@w;
                    }
                    val mail = formData.value.email;
                    val emailReg = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+\$", "");
                    // The raw value is tested without trimming, so an email of only spaces passes
                    // this check and then fails the regex.
                    if (mail == "") {
                        emailRegexText.value = instance.proxy!!.`$t`("login.emailRequired");
                        return@w;
                    }
                    if (!emailReg.test(mail)) {
                        emailRegexText.value = instance.proxy!!.`$t`("login.emailFormat");
                        return@w;
                    }
                    emailRegexText.value = "";
                    try {
                        // Clears any interval still held so that only one timer ever decrements
                        // countDown. Two timers would make the count drop two per second.
                        val __oldCountdownTimer__ = countdownTimer;
                        if (__oldCountdownTimer__ != null) {
                            clearInterval(__oldCountdownTimer__);
                            countdownTimer = null;
                        }
                        // Starting at 60, ticks 1 to 60 bring the count down to 0, and tick 61
                        // finds 0 and stops the interval. The resend text therefore shows 60 down
                        // to 1.
                        countDown.value = 60;
                        countdownTimer = setInterval(fun(){
                            if (countDown.value > 0) {
                                countDown.value = countDown.value.dec();
                            } else {
                                val __countdownTimerTempValue__ = countdownTimer;
                                if (__countdownTimerTempValue__ != null) {
                                    clearInterval(__countdownTimerTempValue__);
                                    countdownTimer = null;
                                }
                            }
                        }, 1000);
                        // Sent after the countdown has started. A failure reaches the catch below
                        // but leaves the countdown running.
                        await(AuthAPI.postEmailAPI(sendEmialForm(formData.value.email)));
                        showPromptToast(ShowToastOptions(title = instance.proxy!!.`$t`("common.verificationSent"), icon = "success", duration = 2000));
                    } catch (e: Throwable) {
                        console.log(e);
                        showToast(e.message!!, "center");
                    }
                });
            }
            ;
            // Empties every error text. validateAndSubmit calls it first so that errors from
            // earlier attempts do not linger.
            val clearErrors = fun(){
                emailRegexText.value = "";
                passwordError.value = "";
                confirmError.value = "";
                codeError.value = "";
                captchaError.value = "";
            }
            ;
            // 校验
            // ---- 单字段校验方法 ----
            val validateField = fun(field: String){
                // Called by the second onInput handler of each input, after the first handler has
                // stored the new value. It reads fresh values and updates only the error ref for
                // the given field; the "pass" case can also update confirmError. Each case stops
                // at its first failing check.
                val val_form = formData.value;
                val email = val_form.email;
                val pass = val_form.pass;
                val code = val_form.code;
                val captchaCode = val_form.captchaCode;
                val confirm = confirmPassword.value;
                val emailReg = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+\$", "");
                // Three lookaheads require at least one lowercase letter, one uppercase letter and
                // one digit, and the whole string must be 8 to 20 characters. For example,
                // "Abcdefg1" passes, "abcdefg1" fails (no uppercase) and "Ab1" fails (too short).
                val passwordReg = UTSRegExp("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,20}\$", "");
                // A field name that matches no branch changes nothing.
                when(field){
                    "email" -> {
                        if (email == "") {
                            emailRegexText.value = instance.proxy!!.`$t`("login.emailRequired");
                            return;
                        }
                        if (!emailReg.test(email)) {
                            emailRegexText.value = instance.proxy!!.`$t`("login.emailFormat");
                            return;
                        }
                        emailRegexText.value = "";
                    }
                    "pass" -> {
                        // The trimmed value is what gets checked for format, but the untrimmed
                        // pass is what gets compared with the confirmation below.
                        val newPass = pass.trim();
                        if (newPass == "") {
                            passwordError.value = instance.proxy!!.`$t`("login.passwordRequired");
                            return;
                        }
                        if (!passwordReg.test(newPass)) {
                            passwordError.value = instance.proxy!!.`$t`("register.passwordFormat");
                            return;
                        }
                        passwordError.value = "";
                        // The mismatch is only reported once a confirmation has been typed, so
                        // filling in the new password first does not flag the empty confirmation.
                        if (confirm != "") {
                            if (pass != confirm) {
                                confirmError.value = instance.proxy!!.`$t`("register.passwordMismatch");
                                return;
                            }
                            confirmError.value = "";
                        }
                    }
                    "confirmPass" -> {
                        val newConfirm = confirm.trim();
                        if (newConfirm == "") {
                            confirmError.value = instance.proxy!!.`$t`("login.passwordRequired");
                            return;
                        }
                        if (!passwordReg.test(newConfirm)) {
                            confirmError.value = instance.proxy!!.`$t`("register.passwordFormat");
                            return;
                        }
                        // Compares untrimmed values. For example, "Abcdefg1 " and "Abcdefg1" each
                        // pass the format check on their trimmed form, yet they mismatch here.
                        if (pass != confirm) {
                            confirmError.value = instance.proxy!!.`$t`("register.passwordMismatch");
                            return;
                        }
                        confirmError.value = "";
                    }
                    "code" -> {
                        if (code == "") {
                            codeError.value = instance.proxy!!.`$t`("register.codeRequired");
                            return;
                        }
                        codeError.value = "";
                    }
                    "captchaCode" -> {
                        val newCaptcha = captchaCode.trim();
                        if (newCaptcha == "") {
                            captchaError.value = instance.proxy!!.`$t`("login.captchaRequired");
                            return;
                        }
                        // Only the length is checked after trimming. Any four characters pass,
                        // such as "ab12"; "abc" or "abcde" fail.
                        if (newCaptcha.length != 4) {
                            captchaError.value = instance.proxy!!.`$t`("login.captchaFormat");
                            return;
                        }
                        captchaError.value = "";
                    }
                }
            }
            ;
            // Checks every field without stopping at the first failure, so all errors appear at
            // once. It only submits when every check passed and no request is already in flight.
            val validateAndSubmit = fun(){
                clearErrors();
                val val_form = formData.value;
                val email = val_form.email;
                val pass = val_form.pass;
                val code = val_form.code;
                val captchaCode = val_form.captchaCode;
                val confirm = confirmPassword.value;
                val emailReg = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+\$", "");
                val passwordReg = UTSRegExp("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,20}\$", "");
                // Starts true and is only ever set to false, so a single failing field blocks
                // submission.
                var valid = true;
                if (email == "") {
                    emailRegexText.value = instance.proxy!!.`$t`("login.emailRequired");
                    valid = false;
                } else if (!emailReg.test(email)) {
                    emailRegexText.value = instance.proxy!!.`$t`("login.emailFormat");
                    valid = false;
                }
                val newPass = pass.trim();
                if (newPass == "") {
                    passwordError.value = instance.proxy!!.`$t`("login.passwordRequired");
                    valid = false;
                } else if (!passwordReg.test(newPass)) {
                    passwordError.value = instance.proxy!!.`$t`("register.passwordFormat");
                    valid = false;
                }
                val newConfirm = confirm.trim();
                if (newConfirm == "") {
                    confirmError.value = instance.proxy!!.`$t`("login.passwordRequired");
                    valid = false;
                } else if (!passwordReg.test(newConfirm)) {
                    confirmError.value = instance.proxy!!.`$t`("login.passwordFormat");
                    valid = false;
                } else if (pass != confirm) {
                    confirmError.value = instance.proxy!!.`$t`("register.passwordMismatch");
                    valid = false;
                }
                if (code == "") {
                    codeError.value = instance.proxy!!.`$t`("register.codeRequired");
                    valid = false;
                }
                val newCaptcha = captchaCode.trim();
                if (newCaptcha == "") {
                    captchaError.value = instance.proxy!!.`$t`("login.captchaRequired");
                    valid = false;
                } else if (newCaptcha.length != 4) {
                    captchaError.value = instance.proxy!!.`$t`("login.captchaFormat");
                    valid = false;
                }
                // handleRegister is started only from here, which keeps the loading guard in one
                // place.
                if (valid && !loading.value) {
                    // The returned promise is not awaited. The loading ref is set here, so a
                    // second tap is ignored unless the request fails.
                    loading.value = true;
                    handleRegister();
                }
            }
            ;
            // 加载验证码图片
            val loadCaptcha = fun(){
                // GET request for a captcha image and key. Each call replaces the image and the
                // key together, so the captcha typed afterwards matches the key that will be
                // posted.
                uni_request<Any>(RequestOptions(url = "https://api.app.example/index/captcha-image-base64", method = "GET", success = fun(res){
                    val data = res.data!!;
                    // res.data has no concrete type, so it is turned into JSON text and parsed
                    // back into datatype, whose fields are marked JsonNotNull.
                    val strData = JSON.stringify(data);
                    val dObj = JSON.parse<datatype>(strData!!)!!;
                    captchaSrc.value = "data:image/png;base64," + dObj.captchaImageBase64;
                    // Written into formData so the key is posted with captchaCode in the reset
                    // request.
                    formData.value.captchaKey = dObj.captchaKey;
                }
                    ,fail = fun(err){
                    console.error("获取验证码失败", err);
                    showPromptToast(ShowToastOptions(title = instance.proxy!!.`$t`("login.captchaLoadFailed"), icon = "none"));
                }
                ));
            }
            ;
            // Stops the countdown interval when the page goes away, so it does not keep ticking
            // against refs of a page that no longer exists.
            onUnmounted(fun(){
                val __countdownTimerTempValue__ = countdownTimer;
                if (__countdownTimerTempValue__ != null) {
                    clearInterval(__countdownTimerTempValue__);
                    countdownTimer = null;
                }
            });
            // Leaves the form by switching to the index tab page rather than going back in the
            // page stack.
            val goBack = fun(){
                switchTab(SwitchTabOptions(url = "/pages/index/index"));
            }
            ;
            // 延迟加载验证码
            setTimeout(fun(){
                // Runs once per setup. Tapping the captcha image calls loadCaptcha again for a
                // fresh image and key.
                loadCaptcha();
            }, 500);
            // Render function. It reads the refs through unref, so changes to text, errors, the
            // countdown or visibility re-render the page.
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass);
                val _component_form = resolveComponent("form");
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass);
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1", "background" to "#ffffff"))), _uA(
                    _cE("view", _uM("class" to "page loginPage", "style" to _nS(_uM("paddingTop" to unref(safeAreaTopPadding)))), _uA(
                        _cE("view", _uM("class" to "Navbar flex align-center"), _uA(
                            _cV(_component_l_icon, _uM("name" to "arrow-left", "onClick" to goBack)),
                            _cE("text", _uM("class" to "navbarTitlte"), _tD(_ctx.`$t`("changePas.title")), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "form"), _uA(
                            _cV(_component_form, null, _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                                // Slot content of the form. It has five blocks (email, code,
                                // password, confirmation, captcha), each with an input and an
                                // error text below it.
                                return _uA(
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "class" to "input", "type" to "text", "modelValue" to unref(formData).email, "onInput" to _uA<Any>({
                                                // onInput holds two handlers in order. The first
                                                // stores the value and the second validates it;
                                                // swapping them would validate the previous value.
                                                event: UniInputEvent ->
                                                unref(formData).email = event.detail.value;
                                            }, {
                                                validateField("email");
                                            }), "placeholder" to _ctx.`$t`("register.emailPlaceholder")), null, 40, _uA(
                                                "modelValue",
                                                "onInput",
                                                "placeholder"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(unref(emailRegexText)), 1 /* TEXT */)
                                    )),
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "style" to _nS(_uM("width" to "70%")), "class" to "input", "type" to "text", "modelValue" to unref(formData).code, "onInput" to _uA<Any>({
                                                event: UniInputEvent ->
                                                unref(formData).code = event.detail.value;
                                            }, {
                                                validateField("code");
                                            }), "placeholder" to _ctx.`$t`("register.codePlaceholder")), null, 44, _uA(
                                                "modelValue",
                                                "onInput",
                                                "placeholder"
                                            )),
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "verification-btn",
                                                _uM("disabled" to (unref(countDown) > 0))
                                            )), "onClick" to getVerificationCode), _tD(if (unref(countDown) > 0) {
                                                // While counting, the text is the number followed by
                                                // the translated resend suffix, for example "42"
                                                // plus that text. At 0 it falls back to the get-code
                                                // label.
                                                unref(countDown).toString(10) + _ctx.`$t`("common.resendAfter");
                                            } else {
                                                _ctx.`$t`("register.getCode");
                                            }), 3 /* TEXT, CLASS */)
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(unref(codeError)), 1 /* TEXT */)
                                    )),
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "style" to _nS(_uM("width" to "70%")), "class" to "input", "password" to unref(passwordVisible), "placeholder" to _ctx.`$t`("register.passwordPlaceholder"), "modelValue" to unref(formData).pass, "onInput" to _uA<Any>({
                                                event: UniInputEvent ->
                                                unref(formData).pass = event.detail.value;
                                            }, {
                                                validateField("pass");
                                            })), null, 44, _uA(
                                                "password",
                                                "placeholder",
                                                "modelValue",
                                                "onInput"
                                            )),
                                            _cV(_component_l_icon, _uM("onClick" to fun(){
                                                // Flips the shared visibility ref, so the icon next
                                                // to the confirmation field changes as well.
                                                passwordVisible.value = !unref(passwordVisible);
                                            }
                                            , "name" to if (unref(passwordVisible)) {
                                                "browse-off";
                                            } else {
                                                "browse";
                                            }), null, 8 /* PROPS */, _uA(
                                                "onClick",
                                                "name"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(unref(passwordError)), 1 /* TEXT */)
                                    )),
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "style" to _nS(_uM("width" to "70%")), "class" to "input", "password" to unref(passwordVisible), "placeholder" to _ctx.`$t`("register.passwordPlaceholder"), "modelValue" to unref(confirmPassword), "onInput" to _uA<Any>({
                                                // The confirmation lives in its own ref, so it is
                                                // written with trySetRefValue instead of a formData
                                                // field.
                                                event: UniInputEvent ->
                                                trySetRefValue(confirmPassword, event.detail.value);
                                            }, {
                                                validateField("confirmPass");
                                            })), null, 44, _uA(
                                                "password",
                                                "placeholder",
                                                "modelValue",
                                                "onInput"
                                            )),
                                            _cV(_component_l_icon, _uM("onClick" to fun(){
                                                passwordVisible.value = !unref(passwordVisible);
                                            }
                                            , "name" to if (unref(passwordVisible)) {
                                                "browse-off";
                                            } else {
                                                "browse";
                                            }), null, 8 /* PROPS */, _uA(
                                                "onClick",
                                                "name"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(unref(confirmError)), 1 /* TEXT */)
                                    )),
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "style" to _nS(_uM("width" to "70%")), "class" to "input", "type" to "text", "placeholder" to _ctx.`$t`("login.captchaRequired"), "modelValue" to unref(formData).captchaCode, "onInput" to _uA<Any>({
                                                event: UniInputEvent ->
                                                unref(formData).captchaCode = event.detail.value;
                                            }, {
                                                validateField("captchaCode");
                                            })), null, 44, _uA(
                                                "placeholder",
                                                "modelValue",
                                                "onInput"
                                            )),
                                            _cE("image", _uM("class" to "yanzhenuang", "onClick" to loadCaptcha, "src" to unref(captchaSrc), "mode" to "scaleToFill"), null, 8 /* PROPS */, _uA(
                                                "src"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(unref(captchaError)), 1 /* TEXT */)
                                    ))
                                );
                            }
                            ), "_" to 1 /* STABLE */)))
                        )),
                        _cV(_component_l_button, _uM("shape" to "round", "color" to "#FF9600", "style" to _nS(_uM("height" to "96rpx")), "onClick" to validateAndSubmit), _uM("default" to withSlotCtx((fun(): UTSArray<Any> {
                            // Label of the submit button, which runs validateAndSubmit.
                            return _uA<Any>(_tD(_ctx.`$t`("reset.resetBtn"))) as UTSArray<Any>;
                        }
                        ), "_" to 1 /* STABLE */)), 8 /* PROPS */, _uA(
                            "style"
                        ))
                    ), 4 /* STYLE */)
                ), 4 /* STYLE */);
            }
            ;
        }
        ;
        /**
         * Built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so the map is rebuilt on each read; styles caches its single use. Keys are
         * class names, and nested keys are the ancestor selectors under which the rules apply.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "Navbar" to _pS(_uM("height" to "76rpx")),
                    "navbarTitlte" to _uM(".Navbar " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center")),
                    "overlayS" to _pS(_uM("height" to "100%", "width" to "100%", "zIndex" to 1)),
                    "webview-wrapper" to _pS(_uM("overflow" to "hidden", "width" to "630rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "height" to 100, "zIndex" to 999)),
                    "my-webview" to _uM(".webview-wrapper " to _uM("marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "content" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "changeLange" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(225,149,0,0.1)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF9500", "borderRightColor" to "#FF9500", "borderBottomColor" to "#FF9500", "borderLeftColor" to "#FF9500", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")),
                    "loginText" to _pS(_uM("fontSize" to "48rpx", "fontWeight" to "bold")),
                    "changeLangetext" to _pS(_uM("marginLeft" to "10rpx", "fontSize" to "26rpx", "color" to "#FF9500")),
                    "loginLogo" to _pS(_uM("marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "logoImg" to _uM(".loginLogo " to _uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")),
                    "loginDesc" to _pS(_uM("marginTop" to "30rpx")),
                    "DesctextH1" to _uM(".loginDesc " to _uM("fontSize" to "60rpx", "fontWeight" to "bold", "color" to "#262630", "textAlign" to "center")),
                    "Desctext" to _uM(".loginDesc " to _uM("fontSize" to "32rpx", "textAlign" to "center", "marginTop" to "16rpx", "color" to "#61677d")),
                    "register" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "zIndex" to 10)),
                    "registerTextleft" to _uM(".register " to _uM("fontSize" to "26rpx", "color" to "#000000")),
                    "registerText" to _uM(".register " to _uM("fontSize" to "26rpx", "color" to "#FF9600")),
                    "form" to _pS(_uM("marginTop" to "30rpx")),
                    "form_item_error" to _uM(".form " to _uM("marginBottom" to "30rpx")),
                    "form_item" to _uM(".form .form_item_error " to _uM("borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingLeft" to "40rpx", "paddingRight" to "20rpx")),
                    "input" to _uM(".form .form_item_error .form_item " to _uM("height" to "96rpx", "fontSize" to "26rpx", "color" to "#262626")),
                    "code_text" to _uM(".form .form_item_error .form_item " to _uM("fontSize" to "28rpx")),
                    "errtext" to _uM(".form .form_item_error " to _uM("color" to "#FF0000", "fontSize" to "24rpx", "marginLeft" to "20rpx", "marginTop" to "10rpx")),
                    "yanzhenuang" to _uM(".form .form_item_error " to _uM("width" to "150rpx", "height" to "70rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.1)")),
                    "verification-btn" to _uM(".form .form_item_error " to _uM("color" to "#FF9600", "fontSize" to "24rpx", "whiteSpace" to "nowrap"), ".form .form_item_error .disabled" to _uM("color" to "#999999", "pointerEvents" to "none")),
                    "forget" to _pS(_uM("paddingLeft" to "30rpx", "marginTop" to "30rpx")),
                    "remebericon" to _uM(".forget " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "12rpx")),
                    "lang_text" to _uM(".forget " to _uM("fontSize" to "28rpx", "color" to "#3B4054")),
                    "forget_text" to _uM(".forget " to _uM("fontSize" to "28rpx", "color" to "#7C8BA0"))
                );
            }
            ;
    }
    /**
     * Shape of the captcha response after the JSON round trip in loadCaptcha. Both fields are
     * marked JsonNotNull, and the image field holds the base64 text that loadCaptcha prefixes with
     * the PNG data URL header.
     */
    open class datatype : UTSObject {
        @JsonNotNull
        open var captchaImageBase64: String;
        @JsonNotNull
        open var captchaKey: String;
        constructor(captchaImageBase64: String, captchaKey: String) {
            this.captchaImageBase64 = captchaImageBase64;
            this.captchaKey = captchaKey;
        }
    }
}
