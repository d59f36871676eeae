// Stand-in for the uni-app x storage APIs: values keep their JSON type (string, number, boolean, object, array)
// and persist as one JSON object in the file that the setting `uni.storage.file` names (in memory when unset).
// A key that is not there reads as "".
package io.dcloud.uniapp.extapi

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uniapp.failWith
import io.dcloud.uniapp.succeed
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess
import java.io.File

/** Each key's value as JSON text, loaded from and saved to the storage file. */
private object UniStorage {
    private var file: File? = null
    private var values: LinkedHashMap<String, String>? = null

    @Synchronized fun map(): LinkedHashMap<String, String> {
        val name = System.getProperty("uni.storage.file")?.ifEmpty { null }
        val f = name?.let { File(it) }
        if (values == null || f != file) {
            file = f
            values = LinkedHashMap()
            if (f != null && f.isFile) {
                val text = f.readText()
                if (text.isNotBlank()) JsonParser.parseString(text).asJsonObject.entrySet().forEach { (k, v) -> values!![k] = v.toString() }
            }
        }
        return values!!
    }

    @Synchronized fun save() {
        val f = file ?: return
        val obj = JsonObject()
        values!!.forEach { (k, v) -> obj.add(k, JsonParser.parseString(v)) }
        f.absoluteFile.parentFile?.mkdirs()
        f.writeText(GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(obj))
    }

    @Synchronized fun get(key: String): Any? {
        val text = map()[key] ?: return ""
        return if (text == "null") null else JSON.parse<Any>(text)
    }

    @Synchronized fun has(key: String): Boolean = map().containsKey(key)

    @Synchronized fun set(key: String, data: Any?) { map()[key] = JSON.stringify(data); save() }

    @Synchronized fun remove(key: String) { if (map().remove(key) != null) save() }

    @Synchronized fun clear() { map().clear(); save() }
}

fun getStorageSync(key: String): Any? = UniStorage.get(key)

fun setStorageSync(key: String, data: Any?) { UniStorage.set(key, data) }

fun removeStorageSync(key: String) { UniStorage.remove(key) }

fun clearStorageSync() { UniStorage.clear() }

fun getStorage(options: GetStorageOptions) {
    if (UniStorage.has(options.key)) succeed("getStorage", options.success, options.complete, GetStorageSuccess(UniStorage.get(options.key)))
    else failWith("getStorage", options.fail, options.complete, UTSError("getStorage:fail data not found"))
}

fun setStorage(options: SetStorageOptions) {
    UniStorage.set(options.key, options.data)
    succeed("setStorage", options.success, options.complete, SetStorageSuccess())
}
