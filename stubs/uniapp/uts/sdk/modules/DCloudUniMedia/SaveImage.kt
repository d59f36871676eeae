// Stand-in for the uni-app x media module: the options of uni.saveImageToPhotosAlbum.
package uts.sdk.modules.DCloudUniMedia

open class SaveImageToPhotosAlbumOptions(
    open var filePath: String,
    open var success: ((result: Any) -> Unit)? = null,
    open var fail: ((result: Any) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
)
