/*
 * Wraps one Composer, built inside its own effect scope, and forwards $t, $tc, $d and $n to its t,
 * tc, d and n functions after sorting out which optional arguments were given. dispose stops that
 * scope once the instance is finished. install yields a plugin that marks the $-prefixed names on
 * an app's global properties.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.vue.EffectScope
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.uniapp.vue.definePlugin
import io.dcloud.uniapp.vue.effectScope
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class UvueI18n {
	private var scope: EffectScope;
	open val mode: String
		get() {
			return "composition"
		}
	open val global: Composer
		get() {
			return globalComposer
		}
	private var globalComposer: Composer
	open val availableLocales: UTSArray<String>
		get() {
			// Locale names are whatever getAllKeys returns for the global composer's messages map,
			// sorted again on each read.
			return getAllKeys(global.messages.value as Map<String, UTSJSONObject>).sort()
		}
	constructor(options: UTSJSONObject = _uO(), root: Composer? = null){
		scope = effectScope()
		// Options are merged into a new empty object before createComposer sees them; the !!
		// throws if the scope's run returns null.
		globalComposer = scope.run { createComposer(UTSJSONObject.assign(_uO(), options), root) }!!
	}
	open fun dispose() {
		return scope.stop()
	}
	open fun `$t`(key: String, values: Any? = null, locale: String? = null): String {
		var realValues: Any? = null;
		var realLocale: String? = null;
		// A string in the values slot is taken as the locale, so $t("k", "en") sends null values
		// and locale "en" and ignores the third argument.
		if (UTSAndroid.`typeof`(values) == "string") {
			realLocale = values as String;
		} else {
			realValues = values;
			realLocale = locale;
		}
		return global.t.invoke(key, realValues, realLocale) as String
	}
	open fun `$tc`(key: String, choice: Number? = null, values: Any? = null, locale: String? = null): String {
		var realValues: Any? = null;
		var realLocale: String? = null;
		// Same rule as $t; choice is passed through unchanged either way.
		if (UTSAndroid.`typeof`(values) == "string") {
			realLocale = values as String;
		} else {
			realValues = values;
			realLocale = locale;
		}
		return global.tc.invoke(key, choice, realValues, realLocale) as String
	}
	open fun `$d`(date: Any, key: String? = null, locale: String? = null, options: UTSJSONObject? = null): String {
		return global.d.invoke(date, key, locale, options) as String
	}
	open fun `$n`(number: Number, key: String? = null, locale: Any? = null, options: UTSJSONObject? = null): String {
		var realLocale: String? = null;
		var realOptions: UTSJSONObject? = null;
		// A string locale keeps options; a non-null object in the locale slot becomes the options,
		// so $n(5, null, obj) uses obj with no locale; anything else, null included, falls back to
		// options.
		if (UTSAndroid.`typeof`(locale) == "string") {
			realLocale = locale as String;
			realOptions = options;
		} else if (UTSAndroid.`typeof`(locale) == "object" && locale != null) {
			realOptions = locale as UTSJSONObject
		} else {
			realOptions = options
		}
		return global.n.invoke(number, key, realLocale, realOptions) as String
	}
	open val install: VuePlugin
		get() {
			// Each name is stored in globalProperties with the value true, not with a method.
			return definePlugin(VuePlugin(fun(app: VueApp){
				(app.config.globalProperties as java.util.Map<String, Any>).put("\$i18n", true);
				(app.config.globalProperties as java.util.Map<String, Any>).put("\$t", true);
				(app.config.globalProperties as java.util.Map<String, Any>).put("\$tc", true);
				(app.config.globalProperties as java.util.Map<String, Any>).put("\$d", true);
				(app.config.globalProperties as java.util.Map<String, Any>).put("\$n", true);
				(app.config.globalProperties as java.util.Map<String, Any>).put("\$locale", true);
			}))
		}
}
