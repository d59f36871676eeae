/*
 * Drives a registration page. It keeps an email, verification code, password, confirmation,
 * captcha code and invite code in reactive refs, checks them one field at a time as the user types
 * and all together on submit, and passes a form with no failing check to handleLogin. setup
 * creates the state, loads a captcha image 500 ms after it runs, and returns a render function
 * that binds each input to a field of formRef or to confirmPass. Each error message lives in its
 * own ref, which both validators write and the render function shows under its input. The
 * countdown and its interval holder are shared with getVerificationCode, and any stored interval
 * is cleared when the page unmounts.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console
import io.dcloud.uts.*

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Options, setup and styles of the page are held in the companion object; the constructor only
 * forwards the component instance and renderer to Page.
 */
open class GenPagesLoginRegister : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Shape that loadCaptcha parses the captcha response into. The image arrives as bare base64,
     * and the key is copied into formRef next to the captcha code the user types.
     */
    open class datatype (
        @JsonNotNull
        open var captchaImageBase64: String,
        @JsonNotNull
        open var captchaKey: String,
    ) : UTSObject()
    companion object {
        // The body of the setup's validateField, which the page builds as
        // GenPagesLoginRegisterExternalSyntheticLambda2 around the refs and instance it reads.
        fun invokeLambda(formRef: Ref<RegisterForm>, confirmPass: Ref<String>, emailError: Ref<String>, instance: ComponentInternalInstance, passError: Ref<String>, confirmError: Ref<String>, codeError: Ref<String>, captchaError: Ref<String>, field: String) {
            // Reads every field up front, then checks only the one named by field and returns at
            // the first failure, leaving that message in place. A check that passes clears only
            // its own error ref, and an unknown field name changes nothing.
            val email = formRef.value.email
            val pass = formRef.value.pass
            val code = formRef.value.code
            val captchaCode = formRef.value.captchaCode
            val confirmPassValue = confirmPass.value
            val emailPattern = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$", "")
            // The lookaheads require a lowercase letter, an uppercase letter and a digit, and
            // .{8,20} bounds the whole length. "Passw0rd" passes, "password1" fails for lack of an
            // uppercase letter, and a 21-character string fails even with all three.
            val passwordPattern = UTSRegExp("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,20}$", "")
            // The branch names are the strings the inputs pass: email, pass, confirmPass, code and
            // captchaCode.
            when(field){
                "email" -> {
                    // The email is not trimmed, so "  " is not empty here. It falls through to the
                    // pattern, which rejects it for the whitespace.
                    if (email == ""){
                        emailError.value = instance.proxy!!.`$t`("login.emailRequired")
                        return
                    }
                    if (!emailPattern.test(email)){
                        emailError.value = instance.proxy!!.`$t`("login.emailFormat")
                        return
                    }
                    emailError.value = ""
                }
                "pass" -> {
                    // Emptiness and format are tested on the trimmed password, while the
                    // comparison with the confirmation below uses the untrimmed values.
                    if (pass.trim() == ""){
                        passError.value = instance.proxy!!.`$t`("login.passwordRequired")
                        return
                    }
                    if (!passwordPattern.test(pass.trim())){
                        passError.value = instance.proxy!!.`$t`("register.passwordFormat")
                        return
                    }
                    // passError is cleared before the confirmation check, so a corrected password
                    // drops its old message even when a mismatch remains; the mismatch is reported
                    // in confirmError.
                    passError.value = ""
                    // A password edit re-judges the confirmation only when something has been
                    // typed there. Matching values clear confirmError, and an empty confirmation
                    // leaves confirmError as it was.
                    if (confirmPassValue != "" && pass != confirmPassValue){
                        confirmError.value = instance.proxy!!.`$t`("register.passwordMismatch")
                        return
                    }
                    if (confirmPassValue != "") {
                        confirmError.value = ""
                    }
                }
                "confirmPass" -> {
                    // The confirmation goes through the same emptiness and strength checks before
                    // equality is tested, so a weak but matching confirmation reports the format
                    // message, not a mismatch.
                    if (confirmPassValue.trim() == ""){
                        confirmError.value = instance.proxy!!.`$t`("login.passwordRequired")
                        return
                    }
                    if (!passwordPattern.test(confirmPassValue.trim())){
                        confirmError.value = instance.proxy!!.`$t`("register.passwordFormat")
                        return
                    }
                    if (pass != confirmPassValue){
                        confirmError.value = instance.proxy!!.`$t`("register.passwordMismatch")
                        return
                    }
                    confirmError.value = ""
                }
                "code" -> {
                    // Only the empty string is rejected here; the code gets no trimming, length or
                    // character check.
                    if (code == ""){
                        codeError.value = instance.proxy!!.`$t`("register.codeRequired")
                        return
                    }
                    codeError.value = ""
                }
                "captchaCode" -> {
                    if (captchaCode.trim() == ""){
                        captchaError.value = instance.proxy!!.`$t`("login.captchaRequired")
                        return
                    }
                    // Length is counted after trimming: " ab12 " counts as 4 and passes, while
                    // "abc" and "abcde" both get the format message.
                    if (captchaCode.trim().length != 4){
                        captchaError.value = instance.proxy!!.`$t`("login.captchaFormat")
                        return
                    }
                    captchaError.value = ""
                }
            }
        }
        /**
         * Component options: no props, emits, injections or registered child components are
         * declared, and attribute inheritance stays on.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance. It creates all the reactive state, builds the helpers
         * around it and returns the render function. The helpers close over these refs, so every
         * later render and event works on the same objects.
         */
        var setup = fun(__props: GenPagesLoginRegister): Any {
            var __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginRegister
            __ins.renderCache
            // Both values are computed once at setup. The first pads the top of the page and the
            // second pads the bottom of the footer row.
            val safeAreaPadding = getSafeAreaPadding()
            val safeAreaBottomPadding = getSafeAreaBottomPadding()
            // true keeps both password fields masked
            val onTypePassword = ref<Boolean>(true)
            val captchaImg = ref<String>("")
            val instance = getCurrentInstance()!!
            val emailError = ref<String>("")
            val passError = ref<String>("")
            val confirmError = ref<String>("")
            val codeError = ref<String>("")
            val captchaError = ref<String>("")
            // Read only by goBack, where true sends the user to the login page instead of closing
            // a dialog page.
            var fromLogin = ref<Boolean>(false)
            // While this is above 0, the code button gets the disabled class and shows this number
            // instead of its normal label.
            val countdown = ref<Number>(0)
            // interval handle of the resend countdown, cleared on unmount
            val timeoutId = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            val confirmPass = ref<String>("")
            // Agreement checkbox state. submit does not test it; it is only passed on to
            // handleLogin.
            var checkboxValues = ref<Boolean>(false)
            val system = getSystemInfoSync()
            // deviceId is read from the system info once, at setup. captchaKey stays empty until
            // loadCaptcha succeeds.
            val formRef = ref<RegisterForm>(RegisterForm(email = "", pass = "", captchaKey = "", code = "", captchaCode = "", invite = "", deviceId = system.deviceId))
            
            
            // When fromLogin is true, reLaunch closes the open pages and opens the login page.
            // Otherwise only the current dialog page is closed.
            val goBack = fun(){
                if (fromLogin.value) {
                    reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                } else {
                    closeDialogPage(null)
                }
            }
            // Wraps the top-level handleLogin suspend function in a promise. submit calls this
            // without waiting on the result.
            val handleLogin = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { uni.UNI30D9621.handleLogin(checkboxValues, instance, formRef) })
            }
            // Wraps the top-level getVerificationCode in a promise, handing it the countdown,
            // form, email error ref and interval holder that this page also uses. The code
            // button's onClick calls this.
            val getVerificationCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { uni.UNI30D9621.getVerificationCode(countdown, formRef, emailError, instance, timeoutId) })
            }
            // submit calls this first, so messages left by fields that are now valid disappear
            // before the full check runs.
            val clearErrors = fun(){
                emailError.value = ""
                passError.value = ""
                confirmError.value = ""
                codeError.value = ""
                captchaError.value = ""
            }
            // Built from the same refs and instance, in the same order, as the parameters of
            // invokeLambda. The inputs call it with a field name such as "email" or "confirmPass".
            val validateField = GenPagesLoginRegisterExternalSyntheticLambda2(formRef, confirmPass, emailError, instance, passError, confirmError, codeError, captchaError)
            // Unlike validateField, this never returns early. Each field is checked in turn so all
            // invalid fields show their messages at once, and isValid only records whether any
            // check failed.
            val submit = fun(){
                clearErrors()
                val email = formRef.value.email
                val pass = formRef.value.pass
                val code = formRef.value.code
                val captchaCode = formRef.value.captchaCode
                val confirmPassValue = confirmPass.value
                // Same patterns as in invokeLambda, rebuilt on each submit.
                val emailPattern = UTSRegExp("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$", "")
                val passwordPattern = UTSRegExp("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,20}$", "")
                var isValid = true
                if (email == ""){
                    emailError.value = instance.proxy!!.`$t`("login.emailRequired")
                    isValid = false
                } else if (!emailPattern.test(email)){
                    emailError.value = instance.proxy!!.`$t`("login.emailFormat")
                    isValid = false
                }
                // Here the password's own message does not depend on the confirmation; a mismatch
                // is reported only under the confirmation field.
                if (pass.trim() == ""){
                    passError.value = instance.proxy!!.`$t`("login.passwordRequired")
                    isValid = false
                } else if (!passwordPattern.test(pass.trim())){
                    passError.value = instance.proxy!!.`$t`("register.passwordFormat")
                    isValid = false
                }
                // An else-if chain, so the confirmation shows at most one message, tested in this
                // order: empty, then format, then mismatch. For example, an empty confirmation
                // next to a filled password reports "required", not a mismatch.
                if (confirmPassValue.trim() == ""){
                    confirmError.value = instance.proxy!!.`$t`("login.passwordRequired")
                    isValid = false
                } else if (!passwordPattern.test(confirmPassValue.trim())){
                    confirmError.value = instance.proxy!!.`$t`("login.passwordFormat")
                    isValid = false
                } else if (pass != confirmPassValue){
                    confirmError.value = instance.proxy!!.`$t`("register.passwordMismatch")
                    isValid = false
                }
                // The code is required but not otherwise checked, as in validateField.
                if (code == ""){
                    codeError.value = instance.proxy!!.`$t`("register.codeRequired")
                    isValid = false
                }
                if (captchaCode.trim() == ""){
                    captchaError.value = instance.proxy!!.`$t`("login.captchaRequired")
                    isValid = false
                } else if (captchaCode.trim().length != 4){
                    captchaError.value = instance.proxy!!.`$t`("login.captchaFormat")
                    isValid = false
                }
                // Only a form with no failing check reaches handleLogin; the agreement checkbox
                // plays no part in this test.
                if (isValid) {
                    handleLogin()
                }
            }
            // Fetches a new captcha. It runs 500 ms after setup and again each time the captcha
            // image is tapped. Each success replaces both the image and the key, so the code typed
            // has to match the latest image.
            val loadCaptcha = fun(){
                uni_request<Any>(RequestOptions(
                    url= "https://api.example/index/captcha-image-base64",
                    method = "GET",
                    success = fun(res: RequestSuccess<Any>){
                        // Stringifying res.data and parsing it back turns the untyped response
                        // into a datatype instance. The !! operators throw if the response body or
                        // the parse result is null.
                        val data = JSON.parse<datatype>(JSON.stringify(res.data!!))!!
                        // The response carries bare base64, so the data-URI prefix is added here
                        // for the image src to display it.
                        captchaImg.value = "data:image/png;base64," + data.captchaImageBase64
                        // Storing the key in formRef keeps it next to the captchaCode the user
                        // types for this image.
                        formRef.value.captchaKey = data.captchaKey
                    },
                    fail = fun(err: RequestFail){
                        console.error("获取验证码失败", err)
                        // On failure the previous image and key stay in place, and the user sees a
                        // translated toast with no icon.
                        showToast(ShowToastOptions(title = instance.proxy!!.`$t`("login.captchaLoadFailed"), icon = "none"))
                    }
                ))
            }
            // Stops a running countdown interval when the page goes away, so its callback stops
            // touching this page's refs. Resetting element to null keeps the same handle from
            // being cleared twice.
            onUnmounted(fun(){
                val id = timeoutId.element
                if (id != null) {
                    clearInterval(id)
                    timeoutId.element = null
                }
            })
            // Deferred by 500 ms instead of being called directly in setup. The captcha image
            // stays blank until the first response arrives.
            setTimeout(fun(){
                loadCaptcha()
            }, 500)
            // The render function reads the refs directly, so a change to a form field, error,
            // countdown, captcha image or masking state re-renders the page.
            return fun(): Any {
                val _easy_component_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass)
                val _component_form = resolveComponent("form")
                val _easy_component__button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                val _component_checkbox = resolveComponent("checkbox")
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1", "background" to "#ffffff"))), _uA(
                    _cE("view", _uM("class" to "page loginPage", "style" to _nS(_uM("paddingTop" to safeAreaPadding))), _uA(
                        _cE("view", _uM("class" to "loginLogo"), _uA(
                            _cE("image", _uM("class" to "logoImg", "src" to "/static/logo.png", "mode" to "aspectFit"))
                        )),
                        _cE("view", _uM("class" to "loginDesc"), _uA(
                            _cE("text", _uM("class" to "DesctextH1"), _tD(_ctx.`$t`("register.title")), 1),
                            _cE("text", _uM("class" to "Desctext"), _tD(_ctx.`$t`("login.slogan")), 1)
                        )),
                        _cE("view", _uM("class" to "form"), _uA(
                            _cV(_component_form, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "class" to "input", "type" to "text", "modelValue" to formRef.value.email, "onInput" to _uA(
                                                fun(`$event`: UniInputEvent){
                                                    // The first handler copies the typed text into the
                                                    // form. The second runs after it, so validateField
                                                    // sees the new value.
                                                    formRef.value.email = `$event`.detail.value
                                                },
                                                fun(){
                                                    validateField("email")
                                                }
                                            ), "placeholder" to _ctx.`$t`("register.emailPlaceholder")), null, 40, _uA(
                                                "modelValue",
                                                "onInput",
                                                "placeholder"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(emailError.value), 1)
                                    )),
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "style" to _nS(_uM("width" to "70%")), "class" to "input", "type" to "text", "modelValue" to formRef.value.code, "onInput" to _uA(
                                                fun(`$event`: UniInputEvent){
                                                    formRef.value.code = `$event`.detail.value
                                                },
                                                fun(){
                                                    // Same order as the email input: the value is stored
                                                    // before it is validated.
                                                    validateField("code")
                                                }
                                            ), "placeholder" to _ctx.`$t`("register.codePlaceholder")), null, 44, _uA(
                                                "modelValue",
                                                "onInput",
                                                "placeholder"
                                            )),
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "verification-btn",
                                                _uM("disabled" to (countdown.value > (0 as Number)))
                                            )), "onClick" to getVerificationCode), _tD(if (countdown.value > (0 as Number)) {
                                                // toString(10) prints the count in decimal before
                                                // the translated suffix, so a countdown of 5 shows
                                                // "5" followed by the resendAfter text.
                                                countdown.value.toString(10) + _ctx.`$t`("common.resendAfter")
                                            } else {
                                                _ctx.`$t`("register.getCode")
                                            }), 3)
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(codeError.value), 1)
                                    )),
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "style" to _nS(_uM("width" to "70%")), "class" to "input", "password" to onTypePassword.value, "placeholder" to _ctx.`$t`("register.passwordPlaceholder"), "modelValue" to formRef.value.pass, "onInput" to _uA(
                                                fun(`$event`: UniInputEvent){
                                                    // Editing the password also re-checks a non-empty
                                                    // confirmation, through the "pass" branch of
                                                    // validateField.
                                                    formRef.value.pass = `$event`.detail.value
                                                },
                                                fun(){
                                                    validateField("pass")
                                                }
                                            )), null, 44, _uA(
                                                "password",
                                                "placeholder",
                                                "modelValue",
                                                "onInput"
                                            )),
                                            _cV(_easy_component_icon, _uM("onClick" to fun(){
                                                // Both password inputs and both eye icons read the
                                                // single onTypePassword ref, so tapping either icon
                                                // masks or unmasks both fields together.
                                                onTypePassword.value = !onTypePassword.value
                                            }, "name" to if (onTypePassword.value) {
                                                "browse-off"
                                            } else {
                                                "browse"
                                            }), null, 8, _uA(
                                                "onClick",
                                                "name"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(passError.value), 1)
                                    )),
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "style" to _nS(_uM("width" to "70%")), "class" to "input", "password" to onTypePassword.value, "placeholder" to _ctx.`$t`("register.passwordPlaceholder"), "modelValue" to confirmPass.value, "onInput" to _uA(
                                                fun(`$event`: UniInputEvent){
                                                    // The confirmation is kept in its own ref rather
                                                    // than in RegisterForm. It is compared on the page
                                                    // and is not part of the form object passed to
                                                    // handleLogin.
                                                    trySetRefValue(confirmPass, `$event`.detail.value)
                                                },
                                                fun(){
                                                    validateField("confirmPass")
                                                }
                                            )), null, 44, _uA(
                                                "password",
                                                "placeholder",
                                                "modelValue",
                                                "onInput"
                                            )),
                                            _cV(_easy_component_icon, _uM("onClick" to fun(){
                                                onTypePassword.value = !onTypePassword.value
                                            }, "name" to if (onTypePassword.value) {
                                                "browse-off"
                                            } else {
                                                "browse"
                                            }), null, 8, _uA(
                                                "onClick",
                                                "name"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(confirmError.value), 1)
                                    )),
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "style" to _nS(_uM("width" to "70%")), "class" to "input", "type" to "text", "placeholder" to _ctx.`$t`("login.captchaRequired"), "modelValue" to formRef.value.captchaCode, "onInput" to _uA(
                                                fun(`$event`: UniInputEvent){
                                                    formRef.value.captchaCode = `$event`.detail.value
                                                },
                                                fun(){
                                                    // The captcha code is validated on each edit, but
                                                    // only for emptiness and trimmed length; it is not
                                                    // compared with the image here.
                                                    validateField("captchaCode")
                                                }
                                            )), null, 44, _uA(
                                                "placeholder",
                                                "modelValue",
                                                "onInput"
                                            )),
                                            _cE("image", _uM("class" to "yanzhenuang", "onClick" to loadCaptcha, "src" to captchaImg.value, "mode" to "scaleToFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to "errtext"), _tD(captchaError.value), 1)
                                    )),
                                    _cE("view", _uM("class" to "form_item_error"), _uA(
                                        _cE("view", _uM("class" to "form_item flex justify-between align-center"), _uA(
                                            _cE("input", _uM("cursor-color" to "#3B4054", "class" to "input", "placeholder" to _ctx.`$t`("register.invitePlaceholder"), "modelValue" to formRef.value.invite, "onInput" to fun(`$event`: UniInputEvent){
                                                // The invite code is stored without validation, and
                                                // submit does not check it, so it may stay empty.
                                                formRef.value.invite = `$event`.detail.value
                                            }), null, 40, _uA(
                                                "placeholder",
                                                "modelValue",
                                                "onInput"
                                            ))
                                        ))
                                    ))
                                )
                            }
                            ), "_" to 1))
                        )),
                        _cV(_easy_component__button, _uM("shape" to "round", "color" to "#FF9600", "style" to _nS(_uM("height" to "96rpx")), "onClick" to submit), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Label of the create-account button; tapping the button runs submit.
                            return _uA(
                                _tD(_ctx.`$t`("register.createAccount"))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "style"
                        )),
                        _cE("view", _uM("class" to "protocol"), _uA(
                            _cV(_component_checkbox, _uM("style" to _nS(_uM("transform" to "scale(0.7)")), "foreColor" to "#FF9600", "checked" to checkboxValues.value, "onClick" to fun(){
                                // The checked state changes only through this toggle, flipping on
                                // each tap of the checkbox.
                                checkboxValues.value = !checkboxValues.value
                            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("class" to "protocol_text"), _tD(_ctx.`$t`("common.agree")), 1),
                                    _cE("text", _uM("class" to "protocol_text textColor", "onClick" to fun(){
                                        // The agreement links sit inside the checkbox's label
                                        // slot, and each one opens its page through navigateTo.
                                        navigateTo("/pages/agreement/service")
                                    }), _tD(_ctx.`$t`("common.termsOfService")), 9, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "protocol_text"), _tD(_ctx.`$t`("common.and")), 1),
                                    _cE("text", _uM("class" to "protocol_text textColor", "onClick" to fun(){
                                        navigateTo("/pages/agreement/privacyPolicy")
                                    }), _tD(_ctx.`$t`("common.privacyPolicy")), 9, _uA(
                                        "onClick"
                                    ))
                                )
                            }
                            ), "_" to 1), 8, _uA(
                                "style",
                                "checked",
                                "onClick"
                            ))
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "register flex justify-center", "style" to _nS(_uM("paddingBottom" to safeAreaBottomPadding)), "onClick" to fun(){
                        // The whole footer row can be tapped, and it leaves the page through
                        // goBack.
                        goBack()
                    }), _uA(
                        _cE("text", _uM("class" to "registerTextleft"), _tD(_ctx.`$t`("register.hasAccount")), 1),
                        _cE("text", _uM("class" to "registerText"), _tD(_ctx.`$t`("register.login")), 1)
                    ), 12, _uA(
                        "onClick"
                    ))
                ), 4)
            }
        }
        
        /**
         * Normalized from styles0 once, on first use, and then shared by every instance of the
         * page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so the map is rebuilt on each read. Outer keys are class names, inner keys are
         * the ancestor selectors each rule is scoped to, and the innermost maps hold the style
         * properties.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "verification-btn" entry has a second rule for the disabled class that greys
                // the text and sets pointerEvents to none while countdown is above 0.
                return _uM("protocol" to _pS(_uM("marginTop" to "30rpx")), "protocolgroup" to _uM(".protocol " to _uM("marginBottom" to "5rpx")), "protocol_text" to _uM(".protocol " to _uM("fontSize" to "34rpx", "color" to "#666666")), "textColor" to _uM(".protocol " to _uM("color" to "#FF9600")), "changeLange" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(225,149,0,0.1)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF9500", "borderRightColor" to "#FF9500", "borderBottomColor" to "#FF9500", "borderLeftColor" to "#FF9500", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "loginText" to _pS(_uM("fontSize" to "48rpx", "fontWeight" to "bold")), "changeLangetext" to _pS(_uM("marginLeft" to "10rpx", "fontSize" to "26rpx", "color" to "#FF9500")), "loginLogo" to _pS(_uM("marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "logoImg" to _uM(".loginLogo " to _uM("width" to "160rpx", "height" to "160rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "loginDesc" to _pS(_uM("marginTop" to "30rpx")), "DesctextH1" to _uM(".loginDesc " to _uM("fontSize" to "60rpx", "fontWeight" to "bold", "color" to "#262630", "textAlign" to "center")), "Desctext" to _uM(".loginDesc " to _uM("fontSize" to "32rpx", "textAlign" to "center", "marginTop" to "16rpx", "color" to "#61677d")), "register" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "zIndex" to 10)), "registerTextleft" to _uM(".register " to _uM("fontSize" to "26rpx", "color" to "#000000")), "registerText" to _uM(".register " to _uM("fontSize" to "26rpx", "color" to "#FF9600")), "form" to _pS(_uM("marginTop" to "30rpx")), "form_item_error" to _uM(".form " to _uM("marginBottom" to "30rpx")), "form_item" to _uM(".form .form_item_error " to _uM("borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#f6f6f6", "paddingLeft" to "40rpx", "paddingRight" to "20rpx")), "input" to _uM(".form .form_item_error .form_item " to _uM("height" to "96rpx", "fontSize" to "26rpx", "color" to "#262626")), "code_text" to _uM(".form .form_item_error .form_item " to _uM("fontSize" to "28rpx")), "errtext" to _uM(".form .form_item_error " to _uM("color" to "#FF0000", "fontSize" to "24rpx", "marginLeft" to "20rpx", "marginTop" to "10rpx")), "yanzhenuang" to _uM(".form .form_item_error " to _uM("width" to "150rpx", "height" to "70rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "boxShadow" to "0px 0px 8px 0px rgba(0, 0, 0, 0.1)")), "verification-btn" to _uM(".form .form_item_error " to _uM("color" to "#FF9600", "fontSize" to "24rpx", "whiteSpace" to "nowrap"), ".form .form_item_error .disabled" to _uM("color" to "#999999", "pointerEvents" to "none")), "forget" to _pS(_uM("paddingLeft" to "30rpx", "marginTop" to "30rpx")), "remebericon" to _uM(".forget " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "12rpx")), "lang_text" to _uM(".forget " to _uM("fontSize" to "28rpx", "color" to "#3B4054")), "forget_text" to _uM(".forget " to _uM("fontSize" to "28rpx", "color" to "#7C8BA0")))
            }
    }
}
