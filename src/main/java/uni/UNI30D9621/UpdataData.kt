/*
 * Holds one version record whose twelve fields are all marked JsonNotNull. The strings are time,
 * description, edition name, edition type, edition URL and version type. The Numbers are force,
 * issue, edition number, silence, id and package type.
 */
package uni.UNI30D9621

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UpdataData (
	@JsonNotNull
	open var createTime: String,
	@JsonNotNull
	open var describe: String,
	@JsonNotNull
	open var edition_force: Number,
	@JsonNotNull
	open var edition_issue: Number,
	@JsonNotNull
	open var edition_name: String,
	@JsonNotNull
	open var edition_number: Number,
	@JsonNotNull
	open var edition_silence: Number,
	@JsonNotNull
	open var edition_type: String,
	@JsonNotNull
	open var edition_url: String,
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var package_type: Number,
	@JsonNotNull
	open var version_type: String
) : UTSObject()
