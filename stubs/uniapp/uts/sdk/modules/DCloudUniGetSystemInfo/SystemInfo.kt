// Stand-in for the uni-app x system-info module: the result of uni.getSystemInfoSync, filled from the host's facts.
package uts.sdk.modules.DCloudUniGetSystemInfo

open class SafeAreaInsets(open var left: Number, open var right: Number, open var top: Number, open var bottom: Number)

open class GetSystemInfoResult(
    open var appId: String,
    open var appName: String,
    open var appVersion: String,
    open var appVersionCode: String,
    open var osName: String,
    open var osVersion: String,
    open var platform: String,
    open var deviceId: String,
    open var devicePixelRatio: Number,
    open var screenWidth: Number,
    open var screenHeight: Number,
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var statusBarHeight: Number,
    open var safeAreaInsets: SafeAreaInsets,
)
