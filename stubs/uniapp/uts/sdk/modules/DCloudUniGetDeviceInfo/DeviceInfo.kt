// Stand-in for the uni-app x device-info module: the result of uni.getDeviceInfo, filled from the host's facts.
package uts.sdk.modules.DCloudUniGetDeviceInfo

open class GetDeviceInfoResult(
    open var devicePixelRatio: Number? = 1,
    open var deviceId: String? = null,
    open var osName: String? = null,
    open var osVersion: String? = null,
)
