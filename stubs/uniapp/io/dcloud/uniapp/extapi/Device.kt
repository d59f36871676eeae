// Stand-in for the uni-app x device, payment, canvas and request APIs: system and device info from the host's facts
// (the app's name and version from its UniAppConfig, a device id kept in storage), requestPayment as a billing
// service that never pays, canvas contexts drawn with java.awt, and uni.request over the network stand-in.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.failWith
import io.dcloud.uniapp.succeed
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniGetDeviceInfo.GetDeviceInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import java.util.UUID

private const val OS_NAME = "android"
private const val OS_VERSION = "15"

/** The app's config (`uni.app.config`, default its UniAppConfig), read as name → value of its String getters. */
private val appConfig: Map<String, String> by lazy {
    try {
        val cls = Class.forName(System.getProperty("uni.app.config") ?: "uni.UNI30D9621.UniAppConfig")
        val config = cls.getConstructor().newInstance()
        listOf("name", "appid", "versionName", "versionCode").associateWith {
            cls.getMethod("get" + it.replaceFirstChar(Char::uppercase)).invoke(config)?.toString() ?: ""
        }
    } catch (e: Exception) {
        emptyMap()
    }
}

private fun deviceId(): String {
    val id = getStorageSync("__DC_DEVICE_ID")
    if (id is String && id != "") return id
    return UUID.randomUUID().toString().replace("-", "").uppercase().also { setStorageSync("__DC_DEVICE_ID", it) }
}

fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult(
    appId = appConfig["appid"] ?: "", appName = appConfig["name"] ?: "",
    appVersion = appConfig["versionName"] ?: "", appVersionCode = appConfig["versionCode"] ?: "",
    osName = OS_NAME, osVersion = OS_VERSION, platform = OS_NAME, deviceId = deviceId(),
    devicePixelRatio = UniHost.pixelRatio, screenWidth = UniHost.windowWidth, screenHeight = UniHost.windowHeight,
    windowWidth = UniHost.windowWidth, windowHeight = UniHost.windowHeight, statusBarHeight = 0,
    safeAreaInsets = SafeAreaInsets(0, 0, 0, 0))

fun getDeviceInfo(options: Any? = null): GetDeviceInfoResult =
    GetDeviceInfoResult(devicePixelRatio = UniHost.pixelRatio, deviceId = deviceId(), osName = OS_NAME, osVersion = OS_VERSION)

fun requestPayment(options: RequestPaymentOptions) {
    UniHost.show("[payment] ${options.provider}: not paid")
    failWith("requestPayment", options.fail, options.complete,
        RequestPaymentFail(700000, "requestPayment:fail the payment was not made"))
}

private val canvases = HashMap<String, CanvasContext>()

fun createCanvasContextAsync(options: CreateCanvasContextAsyncOptions) {
    succeed("createCanvasContextAsync", options.success, options.complete, canvases.getOrPut(options.id) { CanvasContext(options.id) })
}

inline fun <reified T> request(options: RequestOptions<T>): RequestTask? = uts.sdk.modules.DCloudUniNetwork.request(options)
