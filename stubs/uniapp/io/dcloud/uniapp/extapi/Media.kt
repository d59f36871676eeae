// Stand-in for uni.saveImageToPhotosAlbum: the phone's photo album is a line on the host naming the saved file.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.UniHost
import io.dcloud.uniapp.succeed
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions

fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) {
    UniHost.show("[album] " + options.filePath)
    succeed("saveImageToPhotosAlbum", options.success, options.complete, _uO("path" to options.filePath, "errMsg" to "saveImageToPhotosAlbum:ok"))
}
