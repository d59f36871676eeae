// Stand-in for the uni-app x storage module: the options and results of uni.getStorage / uni.setStorage.
package uts.sdk.modules.DCloudUniStorage

open class GetStorageOptions(
    open var key: String,
    open var success: ((result: GetStorageSuccess) -> Unit)? = null,
    open var fail: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class GetStorageSuccess(open var data: Any?) {
    open operator fun get(key: String): Any? = if (key == "data") data else null
}

open class SetStorageOptions(
    open var key: String,
    open var data: Any?,
    open var success: ((result: SetStorageSuccess) -> Unit)? = null,
    open var fail: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)

open class SetStorageSuccess
