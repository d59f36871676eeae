/*
 * Holds one environment's settings as five non-null strings (env, title, three URLs), as a
 * UTSObject with every field marked JsonNotNull.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class EnvConfig(
  @JsonNotNull
  var env: String,
  @JsonNotNull
  var title: String,
  @JsonNotNull
  var baseUrl: String,
  @JsonNotNull
  var origin: String,
  @JsonNotNull
  var imgUrl: String
): UTSObject()
