/*
 * Drives payment for one order from method selection to the success page, across balance, token
 * and third-party methods. unifiedPayment takes an order payment lock (skipped for the token
 * method), then sends balance payments to a confirm endpoint chosen by business type and other
 * methods to postCreatePaymentAPI. The third-party reply is routed by result code and then by
 * channel into the Alipay SDK, WeChat, MBPay or an HTTPS cashier link. For top-up orders that
 * leave the app, a "pendingPayment" storage marker is saved; checkPendingPayment later reads it,
 * asks the user, queries the status and clears the marker. The lock is released along these paths,
 * and walletType, set by setWalletType, is shared state that shapes the Alipay request fields.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.UTSError
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions

open class PaymentService {
    /**
     * Empty until setWalletType is called; buildThirdPartyPaymentParams compares it with
     * "ALIPAYCN", and setAlipayParams copies it into paymentInstitution.
     */
    private var walletType: String = ""
    
    // 检查是否为充值业务
    private fun isTopUpPayment(businessType: String?): Boolean {
        // Gates the cancel-status update, the pending-payment marker and the checks in
        // checkPendingPayment, so only top-up orders ever get a marker or a status update.
        return businessType == (PAY_BUSINESS_TYPE.get("TOP_UP") as String)
    }

    /**
     * True when either the reply's channel is LIANLIANPAY or ONLYPAY or the chosen method type is
     * LIANLIAN_KITEPAY or ONLYPAY, so a method type alone can route a reply to the external
     * cashier link.
     */
    private fun isHttpsCashierChannel(channel: String?, methodPayItem: PayMethodDatum): Boolean {
        return channel == PAY_CHANNEL.get("LIANLIANPAY") ||
            channel == PAY_CHANNEL.get("ONLYPAY") ||
            numberEquals(methodPayItem.methodType, PAY_METHOD_TYPE.get("LIANLIAN_KITEPAY")) ||
            numberEquals(methodPayItem.methodType, PAY_METHOD_TYPE.get("ONLYPAY"))
    }

    /**
     * Returns at once for non-top-up business types and for null or empty order numbers; API
     * errors are only logged, so the returned promise resolves in every case and awaiting callers
     * never see a failure.
     */
    private fun updatePaymentStatusCancelled(orderNo: String?, businessType: String?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (!isTopUpPayment(businessType)) {
                return@w
            }
            if (orderNo.isNullOrEmpty()) {
                return@w
            }
            try {
                val data = paymentUpdataData(orderNo)
                await(OrderAPI.UpdataPaymentStatus(data))
            } catch (err: Throwable) {
                console.error("[payment] UpdataPaymentStatus failed", err)
            }
        })
    }
    
    open fun setWalletType(type: String) {
        walletType = type
    }
    
    // 统一支付入口
    open fun unifiedPayment(
        config: PaymentConfig,
        methodPayItem: PayMethodDatum,
        methodIndex: Number,
        payChannel: String?
    ): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            val orderNo = config.orderNo ?: ""
            // The lock is keyed by order number and is skipped for an empty order number and for
            // the token method, which only navigates away and has nothing to release.
            val hasLock = orderNo != "" && !numberEquals(methodPayItem.methodType, PAY_METHOD_TYPE.get("TOKEN"));

            if (hasLock) {
                // A second call for the same order while the lock is held ends here with a toast
                // and false, so a double tap cannot start two payments.
                if (!tryAcquireOrderPaymentLock(orderNo)) {
                    showToast(i18n.`$t`("payment.inProgress") as String, "center");
                    return@w false;
                }
            }

            try {
                // Balance payments finish inside this call, so the finally block below releases
                // their lock whatever the outcome.
                if (numberEquals(methodPayItem.methodType, PAY_METHOD_TYPE.get("BALANCE"))) {
                    val isSuccess = await(handleBalancePayment(config, methodPayItem, payChannel));
                    return@w isSuccess;
                }

                // Returns true as soon as the token page is opened; no payment has happened yet at
                // this point.
                if (numberEquals(methodPayItem.methodType, PAY_METHOD_TYPE.get("TOKEN"))) {
                    navigateTo(NavigateToOptions(
                        url = "/pages/tokenPay/tokenPay"
                    ));
                    return@w true;
                }

                // Third-party handlers that hand off to an external app or link call
                // retainThirdPartyOrderPaymentLock first, so on success the lock is released here
                // only if shouldReleaseAfterThirdPartyAttempt says so.
                val isSuccess = await(handleThirdPartyPayment(config, methodPayItem));
                // A failed attempt always releases the lock so the user can retry the same order
                // at once.
                if (hasLock && (!isSuccess || shouldReleaseAfterThirdPartyAttempt(orderNo))) {
                    releaseOrderPaymentLock(orderNo);
                }
                return@w isSuccess;
            } catch (err: Throwable) {
                if (hasLock) {
                    releaseOrderPaymentLock(orderNo);
                }
                return@w false;
            } finally {
                // Releases the balance lock on every exit path, including the early return inside
                // the try block.
                if (hasLock && numberEquals(methodPayItem.methodType, PAY_METHOD_TYPE.get("BALANCE"))) {
                    releaseOrderPaymentLock(orderNo);
                }
            }
        })
    }
    
    // 处理余额支付
    private fun handleBalancePayment(config: PaymentConfig, methodPayItem: PayMethodDatum, payChannel: String?): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // Request errors, including the rejection httpPost returns for an unsupported business
            // type, land in the catch below; the user sees the error message as a toast and the
            // call returns false.
            try {
                val params = buildBalancePaymentParams(config, methodPayItem, payChannel);
                val data = await(httpPost(config, params));
                this.handleBalancePaymentSuccess(config, data);
                return@w true;
            } catch (err: Throwable) {
                showToast(err.message!!, "center");
                return@w false;
            }
        })
    }
    
    /**
     * Every body carries paymentMethod, and each business type adds its own order key; for
     * example, a COUPON order "C1" gives {paymentMethod, payChannel "2", id "C1"}, while an
     * unmatched type sends only paymentMethod.
     */
    private fun buildBalancePaymentParams(config: PaymentConfig, methodPayItem: PayMethodDatum, payChannel: String?): Any {
        val basetParams = _uO(
            "paymentMethod" to methodPayItem.methodType
        );
        val businessType = config.businessType
        // Each branch returns from the function directly, so the value of the when expression
        // itself is never used.
        return when {
            businessType === PAY_BUSINESS_TYPE.get("ESIM_ORDER") -> {
                return UTSJSONObject.assign(
                        _uO(),
                        basetParams,
                        _uO(
                            "orderNo" to config.orderNo,
                            "transactionId" to ""
                        )
                    );
            }
            businessType === PAY_BUSINESS_TYPE.get("COUPON") -> {
                return UTSJSONObject.assign(
                        _uO(),
                        basetParams,
                        _uO(
                            "payChannel" to "2",
                            "id" to config.orderNo
                        )
                    );
            }
            businessType === PAY_BUSINESS_TYPE.get("PHONE_PURCHASE") -> {
                return UTSJSONObject.assign(
                        _uO(),
                        basetParams,
                        _uO(
                            "payChannel" to "1",
                            "orderNo" to config.orderNo
                        )
                    );
            }
            businessType === PAY_BUSINESS_TYPE.get("PHONE_RENEWAL") -> {
                return UTSJSONObject.assign(
                        _uO(),
                        basetParams,
                        _uO(
                            "payChannel" to "1",
                            "orderNo" to config.orderNo,
                            "transactionId" to ""
                        )
                    );
            }
            else -> {
                // Unknown business types send just the method type, and httpPost then rejects them
                // anyway.
                return basetParams;
            }
        }
    }
    
    // 根据业务类型进行请求
    private fun httpPost(config: PaymentConfig, data: Any): UTSPromise<BlanceResponseData> {
        return wrapUTSPromise(suspend w@{
            // The endpoint must match the body built by buildBalancePaymentParams for the same
            // business type; any other type yields a rejected promise with "Unsupported API
            // endpoint".
            return@w when (config.businessType) {
                PAY_BUSINESS_TYPE.get("ESIM_ORDER") -> OrderAPI.postConfirmEsimPayAPI(data);
                PAY_BUSINESS_TYPE.get("PHONE_RENEWAL") -> OrderAPI.postConfirmPhoneRenewalAPI(data);
                PAY_BUSINESS_TYPE.get("PHONE_PURCHASE") -> OrderAPI.postConfirmPhonePurchaseAPI(data);
                PAY_BUSINESS_TYPE.get("COUPON") -> OrderAPI.postConfirmCouponPayAPI(data);
                else -> UTSPromise.reject(UTSError("Unsupported API endpoint"));
            }
        }) as UTSPromise<BlanceResponseData>
    }

    /**
     * Picks the success page settings per business type; PHONE_RENEWAL has no branch and falls to
     * the default configins().
     */
    private fun getSuccessPageConfig(config: PaymentConfig): configins {
        val businessType = config.businessType
        return when {
            businessType === PAY_BUSINESS_TYPE.get("ESIM_ORDER") -> configins(
                "/pages/order/order",
                "network"
            );
            businessType === PAY_BUSINESS_TYPE.get("COUPON") -> configins(
                "/pages/coupon/coupon"
            );
            businessType === PAY_BUSINESS_TYPE.get("PHONE_PURCHASE") -> configins(
                "/pages/order/order",
                "number"
            );
            businessType === PAY_BUSINESS_TYPE.get("TOP_UP") -> configins(
                "/pages/my/my"
            );
            else -> configins();
        }
    }
    
    // 处理三方支付
    private fun handleThirdPartyPayment(config: PaymentConfig, methodPayItem: PayMethodDatum): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            try {
                val params = buildThirdPartyPaymentParams(config, methodPayItem);
                // The server reply decides everything after this point; any thrown error shows its
                // message and resolves to false.
                val data = await(OrderAPI.postCreatePaymentAPI(params));
                return@w await(processPaymentResponse(config, methodPayItem, data));
            } catch (err: Throwable) {
                showToast(err.message!!, "center");
                return@w false;
            }
        })
    }
    
    /**
     * Routes on returnCode first and then on resultCode: "0000" means done, "P000" or "9997" means
     * the user must still pay through a channel flow, and anything else is shown as a failure.
     */
    private fun processPaymentResponse(config: PaymentConfig, methodPayItem: PayMethodDatum, responseData: ThirdPartyResData): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            val _data = responseData
            
            // A returnCode other than "0000" fails before resultCode is read, falling back to a
            // fixed message when returnMsg is null.
            if (_data.returnCode != "0000") {
                showToast(_data.returnMsg ?: "支付接口返回错误", "bottom");
                return@w false;
            }
            
            // An immediate success releases the lock here because no external flow is left to
            // finish it.
            if (_data.resultCode == "0000") {
                releaseOrderPaymentLock(config.orderNo)
                this.handlePaymentSuccess(config, _data);
                return@w true;
            }
            
            if (_data.resultCode == "P000" || _data.resultCode == "9997") {
                return@w await(handleProcessingPayment(config, methodPayItem, _data));
            }
            
            // The cast throws if resultMsg is null; the throw rejects this promise, and
            // handleThirdPartyPayment catches it and returns false.
            showToast(_data.resultMsg as String, "bottom");
            return@w false;
        })
    }
    
    // 处理等待支付结果的业务
    private fun handleProcessingPayment(config: PaymentConfig, methodPayItem: PayMethodDatum, data: ThirdPartyResData): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // Channels are checked in order: ALLINPAY and MBPAY by exact channel match, then the
            // HTTPS cashier rule, and any other channel resolves to false.
            when (data.thirdPartyPayChannel) {
                PAY_CHANNEL.get("ALLINPAY") -> return@w await(handleAllinpayPayment(config, methodPayItem, data));
                PAY_CHANNEL.get("MBPAY") -> return@w handleMbpayPayment(config, data);
            }

            if (isHttpsCashierChannel(data.thirdPartyPayChannel, methodPayItem)) {
                return@w handleHttpsCashierPayment(config, data);
            }
            
            return@w false;
        })
    }

    // 解析HTTPS收银台链接，优先使用codeUrl，其次使用payInfo兜底。
    private fun resolveHttpsPayUrl(data: ThirdPartyResData): String? {
        val codeUrl = data.codeUrl
        if (!codeUrl.isNullOrEmpty()) {
            val normalizedCodeUrl = codeUrl.toLowerCase()
            if (normalizedCodeUrl.startsWith("https://") || normalizedCodeUrl.startsWith("http://")) {
                return data.codeUrl
            }
        }

        val payInfo = data.payInfo
        if (!payInfo.isNullOrEmpty()) {
            val normalizedPayInfo = payInfo.trim().toString().toLowerCase()
            if (normalizedPayInfo.startsWith("https://") || normalizedPayInfo.startsWith("http://")) {
                return payInfo.trim().toString()
            }
        }

        return null
    }

    // 读取本地缓存的待支付标记
    private fun readPendingPaymentMarker(): PendingPayment? {
        try {
            val cachedPendingPayment = getStorageSync("pendingPayment");
            // Returns null when nothing is stored or the stored value is an empty string.
            if (cachedPendingPayment == null || cachedPendingPayment == "") {
                return null
            }

            // The stored value is turned into JSON text and parsed back into the PendingPayment
            // type, so any read or parse failure ends in the catch below as null.
            return JSON.parse<PendingPayment>(JSON.stringify(cachedPendingPayment))
        } catch (err: Throwable) {
            console.error("[payment] readPendingPaymentMarker failed", err)
            return null
        }
    }

    /**
     * Records the payment for checkPendingPayment so the result can be queried when the user comes
     * back; non-top-up payments return here without writing anything.
     */
    private fun saveTopUpPendingPaymentMarker(config: PaymentConfig, data: ThirdPartyResData) {
        if (!isTopUpPayment(config.businessType)) {
            return
        }

        val pendingPayment = PendingPayment(
            outTransNo = data.outTransNo,
            channel = data.thirdPartyPayChannel,
            timestamp = Date.now(),
            hasNavigated = false,
            orderNo = config.orderNo,
            businessType = config.businessType
        );
        // Only ONLYPAY replies carry extInfo over as payOrderId, which paymentQuery later sends
        // with the status query.
        if (data.thirdPartyPayChannel == PAY_CHANNEL.get("ONLYPAY") && !data.extInfo.isNullOrEmpty()) {
            pendingPayment.payOrderId = data.extInfo
        }

        setStorageSync("pendingPayment", pendingPayment);
        
        // After 300 ms the marker is read back and marked as navigated; checkPendingPayment
        // ignores markers with hasNavigated false, and if the marker was cleared in the meantime
        // nothing is written back.
        setTimeout({
            val cachedPendingPayment2 = readPendingPaymentMarker()
            if (cachedPendingPayment2 == null) {
                return@setTimeout
            }
            cachedPendingPayment2.hasNavigated = true;
            setStorageSync("pendingPayment", cachedPendingPayment2);
        }, 300);
    }

    /**
     * Called after the user answers the modal, when a marker has gone stale, and after a
     * successful status query.
     */
    private fun clearPendingPaymentMarker() {
        removeStorageSync("pendingPayment");
    }
    
    // 检查待跳转的支付状态
    open fun checkPendingPayment() {
        try {
            // Markers whose hasNavigated is still false are left in storage untouched, and
            // non-top-up markers return below without being cleared.
            val pendingPayment = readPendingPaymentMarker()
            if (pendingPayment != null) {
                val businessType = pendingPayment.businessType ?: ""
                if (!isTopUpPayment(businessType)) {
                    return
                }
                if (pendingPayment.hasNavigated) {
                    val timeDiff: Number = Date.now() - pendingPayment.timestamp;
                    // 300000 ms is five minutes; for example, a marker saved 120000 ms ago brings
                    // up the modal, while one saved 400000 ms ago is dropped and its lock
                    // released.
                    if (timeDiff < 300000) {
                        showModal(ShowModalOptions(
                            content = "请确认是否已完成支付操作？",
                            showCancel = true,
                            cancelText = "未完成支付",
                            confirmText = "已完成支付",
                            success = { res ->
                                val orderNo = pendingPayment.orderNo
                                if (res.confirm) {
                                    // The query runs without being awaited and releases the lock
                                    // in its own finally block, so the marker is cleared below
                                    // before the query result arrives.
                                    paymentQuery(
                                        pendingPayment.outTransNo,
                                        pendingPayment.channel,
                                        orderNo,
                                        businessType,
                                        pendingPayment.payOrderId
                                    )
                                } else if (!orderNo.isNullOrEmpty()) {
                                    // A "not paid" answer starts the cancel update without
                                    // awaiting it and frees the lock at once so the order can be
                                    // paid again.
                                    updatePaymentStatusCancelled(orderNo, businessType)
                                    releaseOrderPaymentLock(orderNo)
                                }
                                clearPendingPaymentMarker();
                            }
                        ));
                    } else {
                        // A stale marker skips the query entirely; its lock is freed and the
                        // marker removed.
                        val orderNo = pendingPayment.orderNo
                        if (!orderNo.isNullOrEmpty()) {
                            releaseOrderPaymentLock(orderNo)
                        }
                        clearPendingPaymentMarker();
                    }
                }
            }
        } catch (err: Throwable) {
            console.error("检查待支付状态失败:", err);
        }
    }
    
    /**
     * Only logs the QR link and keeps the lock; it saves no pending marker and opens no page, and
     * it returns false when codeUrl is null.
     */
    private fun handleWechatPayment(config: PaymentConfig, data: ThirdPartyResData): Boolean {
        if (data.codeUrl != null) {
            retainThirdPartyOrderPaymentLock(config.orderNo)
            console.log("微信支付二维码", data.codeUrl);
            return true;
        }
        return false;
    }

    // MBPay：通过codeUrl打开外部支付链接
    private fun handleMbpayPayment(config: PaymentConfig, data: ThirdPartyResData): Boolean {
        // An empty or null codeUrl returns false, and unifiedPayment then releases the lock.
        if (!data.codeUrl.isNullOrEmpty()) {
            retainThirdPartyOrderPaymentLock(config.orderNo)
            this.saveTopUpPendingPaymentMarker(config, data)
            openExternalLink(data.codeUrl, true);
            return true;
        }
        return false;
    }

    /**
     * The link comes from resolveHttpsPayUrl; the lock is kept and the marker saved before the
     * external page opens, so checkPendingPayment can pick the payment up afterwards.
     */
    private fun handleHttpsCashierPayment(config: PaymentConfig, data: ThirdPartyResData): Boolean {
        val payUrl = resolveHttpsPayUrl(data);
        if (payUrl == null) {
            showToast("未获取到支付链接", "center");
            return false;
        }

        retainThirdPartyOrderPaymentLock(config.orderNo)
        this.saveTopUpPendingPaymentMarker(config, data)
        openExternalLink(payUrl, true);
        return true;
    }
    
    private fun handleAllinpayPayment(config: PaymentConfig, methodPayItem: PayMethodDatum, data: ThirdPartyResData): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // payWay "WXPAY" is checked first; the Alipay branch also accepts method type 6
            // whatever its payWay, and any other method resolves to false.
            if (methodPayItem.payWay == "WXPAY") {
            return@w handleWechatPayment(config, data);
            }
            if (methodPayItem.payWay == "ALIPAY" || numberEquals(methodPayItem.methodType, 6)) {
                return@w await(handleAlipayApp(config, data));
            }
            return@w false;
        }) as UTSPromise<Boolean>
    }
    
    private fun handleAlipayApp(config: PaymentConfig, data: ThirdPartyResData): UTSPromise<Any> {
        return wrapUTSPromise(suspend w@{
            // Bridges the callback-based requestPayment into a promise: success resolves true, and
            // failure rejects with the SDK error, which surfaces in handleThirdPartyPayment's
            // catch and ends as false.
            return@w UTSPromise<Any?> { resolve, reject ->
                retainThirdPartyOrderPaymentLock(config.orderNo)
                console.log("-------->", data);
                // payInfo is passed as the order string for the SDK and must be present, because
                // the non-null assertion throws on null.
                requestPayment(RequestPaymentOptions(
                    provider = "alipay",
                    orderInfo = data.payInfo!!.toString(),
                    success = { res ->
                        releaseOrderPaymentLock(config.orderNo)
                        showToast("支付成功", "center");
                        this.navigateToSuccessPage(config, data);
                        resolve(true);
                    },
                    fail = { err ->
                        if (numberEquals(err.errCode, 700601)) {
                            // Only error code 700601 triggers the cancel-status update, and it is
                            // not awaited; every failure releases the lock and shows the error
                            // code in base 10.
                            updatePaymentStatusCancelled(config.orderNo, config.businessType)
                        }
                        releaseOrderPaymentLock(config.orderNo)
                        showToast("支付失败: errorCode:" + err.errCode.toString(10), "center");
                        reject(err);
                    }
                ));
            }
        })
    }
    
    /**
     * Used for an immediate "0000" result; it hides the order's cancel action and logs the reply,
     * without opening a success page.
     */
    private fun handlePaymentSuccess(config: PaymentConfig, data: ThirdPartyResData) {
        markOrderCancelHidden(config.orderNo)
        console.log("支付成功:", data);
    }
    
    /**
     * Fills the create-payment request from the order config, with fallbacks: empty order number,
     * amount 0, currency "HKD", and a default return URL.
     */
    private fun buildThirdPartyPaymentParams(config: PaymentConfig, methodPayItem: PayMethodDatum): PaymentParams {
        val businessTypeMap = _uO(
            "phone_purchase" to 1,
            "phone_renewal" to 1,
            "esim_order" to 2,
            "top_up" to 3,
            "coupon" to 4
        );
        
        // The lookup uses the lowercase keys above, so "esim_order" gives 2 and "top_up" gives 3;
        // a business type outside these keys gives null.
        val businessType = businessTypeMap.get(config.businessType);
        
        // transType and thirdPartyPayChannel come from the chosen method row, not from the order
        // config.
        val basePayParams = PaymentParams(
            transBusinessType = businessType,
            orderNo = config.orderNo ?: "",
            amount = config.amount ?: 0,
            currency = config.currency ?: "HKD",
            transType = methodPayItem.transType,
            thirdPartyPayChannel = methodPayItem.payChannelCode,
            returnUrl = config.returnUrl ?: getDefaultReturnUrl(config)
        );
        
        // Uses the same Alipay test as handleAllinpayPayment, so the request fields and the
        // response handling agree on which methods are Alipay.
        if (methodPayItem.payWay == "ALIPAY" || numberEquals(methodPayItem.methodType, 6)) {
            setAlipayParams(basePayParams, config);
        }
        
        // 获取tradeInformation
        if (walletType == "ALIPAYCN") {
            // Only the "ALIPAYCN" wallet sends tradeInformation, a JSON string whose
            // other_business_type comes from goodsDetail and defaults to "network".
            basePayParams.tradeInformation = JSON.stringify(_uO(
              "business_type" to "5",
              "other_business_type" to (config.goodsDetail ?: "network")
            ));
        }
        return basePayParams;
    }
    
    /**
     * Adds the type and back query parameters only when they are non-null; for example,
     * paymentType "a" and backUrl "b" append "?type=a&back=b" to the fixed success-page address.
     */
    private fun getDefaultReturnUrl(config: PaymentConfig): String {
        val params = UTSArray<String>();
        if (config.paymentType != null) params.push("type=" + config.paymentType!!);
        if (config.backUrl != null) params.push("back=" + config.backUrl!!);
        
        // The question mark is added only when at least one parameter exists, so with neither set
        // the bare address is returned.
        return if (params.length > 0) {
        "https://h5.payment.example/#/pages/successful/successful" + "?" + params.join("&")
        } else {
        "https://h5.payment.example/#/pages/successful/successful";
        }
    }
    
    /**
     * Changes the request object in place and reads the device's system info at call time.
     */
    private fun setAlipayParams(basePayParams: PaymentParams, config: PaymentConfig) {
        val systemInfo = getSystemInfoSync() as GetSystemInfoResult;
		// Joins the OS name and version with a caret, so "Android" and "13" become
		// "system=Android^version=13".
		basePayParams.appenv = "system=" + systemInfo.osName + "^version=" + systemInfo.osVersion;
        basePayParams.referUrl = "https://h5.payment.example";
        basePayParams.paymentInstitution = walletType;
      
        basePayParams.goodsDetail = config.goodsDetail ?: "network";
      
        // osType is the OS name in upper case, for example "ANDROID".
        basePayParams.osType = systemInfo.osName.toUpperCase();
    }
    
    /**
     * Opens the success dialog after a balance payment, using the settings chosen for the business
     * type.
     */
    private fun handleBalancePaymentSuccess(config: PaymentConfig, data: BlanceResponseData?) {
    val successPageConfig = getSuccessPageConfig(config);
    // The order number from the response wins; the config's order number is used only when the
    // response body is null.
    val orderNo = if (data == null) config.orderNo else data.orderNo;
        openDialogPage(
        OpenDialogPageOptions(
            url = buildSuccessPageUrl(successPageConfig, orderNo),
            animationType = "slide-in-bottom"
    ));
    }
    
    /**
     * Runs from the Alipay success callback; it releases the lock and hides the cancel action
     * before the dialog opens, and it passes the transaction number as the orderNo parameter.
     */
    private fun navigateToSuccessPage(config: PaymentConfig, data: ThirdPartyResData) {
 releaseOrderPaymentLock(config.orderNo)
   markOrderCancelHidden(config.orderNo)
     val successPageConfig = getSuccessPageConfig(config);
        openDialogPage(
        OpenDialogPageOptions(
            url = buildSuccessPageUrl(successPageConfig, data.transNo),
            animationType = "slide-in-bottom"
    ));
    }
    
    /**
     * Each parameter is appended only when non-null, in the order type, back, orderNo; for
     * example, orderNo "A1" alone gives "/pages/successful/successful?orderNo=A1".
     */
    private fun buildSuccessPageUrl(config: configins, orderNo: String?): String {
        var url = "/pages/successful/successful";
        val params = UTSArray<String>();
        
        // Only null is skipped, so an empty type or back still adds "type=" or "back=".
        if (config.type != null) params.push("type=" + config.type!!);
        if (config.back != null) params.push("back=" + config.back!!);
        if (orderNo != null) params.push("orderNo=" + orderNo);
        
        if (params.length > 0) {
            url += "?" + params.join("&");
        }
        
        return url;
    }

    // 根据第三方返回结果码，映射用户可见的失败提示。
    private fun getPaymentQueryResultMessage(resultCode: String?, resultMsg: String?): String {
        // A non-empty message from the server always wins over the translated text for its code.
        if (!resultMsg.isNullOrEmpty()) {
            return resultMsg
        }

        // Maps known result codes to their own translation keys; any other code, including an
        // empty one, falls back to the generic payment-failed text.
        return when (resultCode) {
            "P000" -> i18n.`$t`("payment.queryProcessing") as String
            "9997" -> i18n.`$t`("payment.queryUncertain") as String
            "9996" -> i18n.`$t`("payment.queryExpired") as String
            "0029" -> i18n.`$t`("payment.queryRevoked") as String
            "R000" -> i18n.`$t`("payment.queryBlocked") as String
            "9998" -> i18n.`$t`("payment.queryFailed") as String
            else -> i18n.`$t`("wxpay.payFailed") as String
        }
    }

    // 统一处理查询接口判定的业务结果
    private fun handlePaymentQueryBusinessResult(
        queryResult: ThirdPartyResData,
        outTransNo: String?,
        orderNo: String?,
        businessType: String?
    ): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // A null resultCode becomes empty, which cannot match "0000" and ends up with the
            // generic failure text.
            val resultCode = queryResult.resultCode ?: ""
            val resultMsg = queryResult.resultMsg
            // On success the marker is cleared here as well, and the dialog gets outTransNo rather
            // than the order number.
            if (resultCode == "0000") {
                showToast(i18n.`$t`("wxpay.paySuccess") as String, "center")
                if (!orderNo.isNullOrEmpty()) {
                    markOrderCancelHidden(orderNo)
                }
                this.clearPendingPaymentMarker()
                this.navigateToPaymentSuccessPage(outTransNo)
                return@w
            }

            // Every non-success result shows its message and then awaits the cancel update, which
            // itself does nothing unless the order is a top-up.
            val message = getPaymentQueryResultMessage(resultCode, resultMsg)
            showToast(message, "center")
            if (!orderNo.isNullOrEmpty()) {
                await(updatePaymentStatusCancelled(orderNo, businessType))
            }
        })
    }

    // 查询支付状态并处理查询结果，结束后释放订单支付锁
    private fun paymentQuery(
        outTransNo: String?,
        channel: String?,
        orderNo: String?,
        businessType: String?,
        payOrderId: String?
    ): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                // Null identifiers are sent as empty strings instead of skipping the query.
                val data = paymentQueryData(outTransNo ?: "", thirdPartyPayChannel = channel ?: "")
                // Mirrors saveTopUpPendingPaymentMarker: only ONLYPAY queries include the stored
                // payOrderId.
                if (channel == PAY_CHANNEL.get("ONLYPAY") && !payOrderId.isNullOrEmpty()) {
                    data.payOrderId = payOrderId
                }
                val queryResult = await(OrderAPI.queryPaymentStatus(data))
                // A transport-level failure, meaning any returnCode other than "0000", is treated
                // like a failed payment and marks the order cancelled.
                if (queryResult.returnCode != "0000") {
                    val errorMsg = queryResult.returnMsg ?: (i18n.`$t`("request.text6") as String)
                    showToast(errorMsg, "center")
                    if (!orderNo.isNullOrEmpty()) {
                        await(updatePaymentStatusCancelled(orderNo, businessType))
                    }
                    return@w
                }

                await(handlePaymentQueryBusinessResult(queryResult, outTransNo, orderNo, businessType))
            } catch (queryError: Throwable) {
                console.error("支付查询失败:", queryError)
                showToast(i18n.`$t`("request.text6") as String, "center")
                if (!orderNo.isNullOrEmpty()) {
                    await(updatePaymentStatusCancelled(orderNo, businessType))
                }
            } finally {
                // The lock is released here on every outcome (success, failure or thrown error)
                // whenever an order number was given.
                if (!orderNo.isNullOrEmpty()) {
                    releaseOrderPaymentLock(orderNo)
                }
            }
        })
    }

    /**
     * Opens the shared success page with only the transaction number in the query, with no type or
     * back parameters.
     */
    private fun navigateToPaymentSuccessPage(outTransNo: String?) {
        openDialogPage(OpenDialogPageOptions(
            url = "/pages/successful/successful?orderNo=" + outTransNo,
            animationType = "slide-in-bottom"
        ));
    }
}
