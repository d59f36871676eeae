// Stand-in for the uts-openSchema plugin: the host reports the url it would open; no app handles a custom scheme.
package uts.sdk.modules.utsOpenSchema

import io.dcloud.uniapp.UniHost

fun openSchema(url: String) {
    UniHost.open("open", url)
}

fun canOpenURL(url: String): Boolean = url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)
