/*
 * Overrides the framework's AppConfig with fixed strings for this app's name, app id, version
 * name, version code and compiler version.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
	override var name: String = "Kitesim"
	override var appid: String = "__UNI__APP_ID"
	override var versionName: String = "1.5.3"
	override var versionCode: String = "153"
	override var uniCompilerVersion: String = "5.34"
}
