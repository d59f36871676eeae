/*
 * Bundles a reactive Ref to a number array with an avatar group component's props into one
 * UTSObject, with both fields marked JsonNotNull.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AvatarGroupProvide(
	@JsonNotNull
	open var children: Ref<UTSArray<Number>>,
	@JsonNotNull
	open var props: GenUniModulesLimeAvatarComponentsLAvatarGroupLAvatarGroup
) : UTSObject()
