/*
 * Request options: url and method are required non-null strings, while data of any type and a JSON
 * header object default to null and can be omitted.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RequestOptions__1 (
    @JsonNotNull
    var url: String,
    @JsonNotNull
    var method: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null
) : UTSObject()

// The request files name these same options under other names.
typealias HttpRequestOptions = RequestOptions__1
/**
 * Each alias is the same type, not a subclass, so values pass between them without conversion.
 */
typealias RequestParams = RequestOptions__1
typealias RequestConfig = RequestOptions__1
typealias HttpOptions = RequestOptions__1
typealias GetRequestOptions = RequestOptions__1
typealias AuthRequestOptions = RequestOptions__1
typealias RequestOptionsInput = RequestOptions__1
typealias TokenPayOptions = RequestOptions__1
