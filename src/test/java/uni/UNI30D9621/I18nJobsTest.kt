/*
 * Exercises the i18n plugin the app installs at start, both through the harness's i18n instance
 * and through new UvueI18n instances built from inline messages and formats. It covers $t with
 * values or a locale shortcut, plural choice with $tc, and $d and $n formatting by locale and by
 * named format. It also checks what installing the plugin puts on a Vue app's global properties.
 * Extra instances are checked not to write over the stored locale.
 */
package uni.UNI30D9621

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSMain
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The i18n plugin as the app's start installs it. */
class I18nJobsTest : AppHarness() {
    @Test
    fun translateWithValuesOrALocaleShortcut() {
        // The {time} placeholder in coupon.expireTime is filled from the values object.
        assertEquals("Valid until 2026-07-01", i18n.`$t`("coupon.expireTime", _uO("time" to "2026-07-01"), "en-US"))
        assertEquals("有效期至 2026-07-01", i18n.`$t`("coupon.expireTime", _uO("time" to "2026-07-01"), "zh-CN"))
        // a string in the values slot is the locale
        assertEquals("Account Settings", i18n.`$t`("account.accountSettings", "en-US", "zh-CN"))
        // A key with no message comes back as the key itself.
        assertEquals("no.such.key", i18n.`$t`("no.such.key", null, "en-US"))
    }

    @Test
    fun pluralAndChoiceTranslation() {
        // Plural messages separate forms with |. With three forms, 0, 1 and more pick the first,
        // second and third, and {count} takes the choice number.
        val plural = UvueI18n(_uO("locale" to "en-US", "messages" to Map<String, UTSJSONObject>(listOf(
            _uA("zh-TW", _uO("apple" to "沒有蘋果 | 一個蘋果 | {count} 個蘋果")),
            _uA("en-US", _uO("apple" to "no apples | one apple | {count} apples", "car" to "car | cars"))))))
        assertEquals("no apples", plural.`$tc`("apple", 0))
        assertEquals("one apple", plural.`$tc`("apple", 1))
        assertEquals("5 apples", plural.`$tc`("apple", 5))
        // With two forms, 1 picks the first and 3 the second.
        assertEquals("car", plural.`$tc`("car", 1))
        assertEquals("cars", plural.`$tc`("car", 3))
        assertEquals("5 個蘋果", plural.`$tc`("apple", 5, "zh-TW")) // a string after the choice is the locale
        assertEquals(listOf("en-US", "zh-TW"), plural.availableLocales.toList())
        // a second instance leaves the app's stored locale, and once disposed stores none of its changes
        assertEquals("zh-CN", getStorageSync("uVueI18nLocale"))
        plural.dispose()
        UTSMain.run { plural.global.locale.value = "zh-TW" }
        assertEquals("zh-CN", getStorageSync("uVueI18nLocale"))
    }

    @Test
    fun formatADate() {
        val noon = 1781524800000L // 2026-06-15 12:00 UTC
        assertTrue(i18n.`$d`(noon, null, "en-US").startsWith("Jun 15, 2026"))
        assertTrue(i18n.`$d`(noon, null, "zh-CN").startsWith("2026年6月15日"))
        // A Date, a millisecond count and an ISO string for the same instant format the same way.
        assertEquals(i18n.`$d`(Date(noon), null, "en-US"), i18n.`$d`("2026-06-15T12:00:00Z", null, "en-US"))
        // a key names a format of the locale; options override its fields
        val formats = UvueI18n(_uO("locale" to "en-US", "datetimeFormats" to _uO("en-US" to _uO(
            "short" to _uO("year" to "numeric", "month" to "short", "day" to "numeric")))))
        assertEquals("Jun 15, 2026", formats.`$d`(noon, "short"))
        // The month option overrides the short format's month, which gives the long name June.
        assertEquals("June 15, 2026", formats.`$d`(noon, "short", null, _uO("month" to "long")))
    }

    @Test
    fun formatANumber() {
        assertEquals("1,234,567.5", i18n.`$n`(1234567.5, null, "en-US"))
        assertEquals("1.234.567,5", i18n.`$n`(1234567.5, null, "de-DE"))
        // an options object in the locale slot leaves the current locale
        assertEquals(i18n.`$n`(1234.5, null, i18n.global.locale.value), i18n.`$n`(1234.5, null, _uO()))
        assertEquals("50%", i18n.`$n`(0.5, null, "en-US", _uO("style" to "percent")))
        assertEquals("$9.50", i18n.`$n`(9.5, null, "en-US", _uO("style" to "currency", "currency" to "USD")))
        val formats = UvueI18n(_uO("locale" to "en-US", "numberFormats" to _uO("en-US" to _uO(
            "fixed" to _uO("minimumFractionDigits" to 2, "maximumFractionDigits" to 2)))))
        // The named fixed format keeps exactly two decimals, so 1234.5 becomes 1,234.50.
        assertEquals("1,234.50", formats.`$n`(1234.5, "fixed"))
    }

    @Test
    fun pluginSurface() {
        assertEquals(listOf("en-US", "zh-CN", "zh-TW"), i18n.availableLocales.toList())
        assertEquals("composition", i18n.mode)
        // $t and global.t with null values and locale give the same text.
        assertEquals(i18n.`$t`("account.accountSettings"), i18n.global.t("account.accountSettings", null, null))
        val app = VueApp()
        app.use(i18n.install)
        // After install, each of the six globals is set to true in globalProperties.
        for (name in listOf("\$i18n", "\$t", "\$tc", "\$d", "\$n", "\$locale")) assertEquals(true, app.config.globalProperties[name])
    }
}
