/*
 * Pins down the observable rules of the foundation helpers by asserting their outputs on chosen
 * inputs: URL, digit and path patterns, two-decimal number formatting, the per-type double-click
 * guard, date parsing and formatting, JSON round trips through two JSON helpers, QR link
 * classification and the saved-language locale. Each test calls the helpers directly with no
 * shared fixture. The number test sets Locale.US itself before formatting, and the language test
 * sets Locale.US again at its end.
 */
package com.bralanix.foundation

import com.fasterxml.jackson.core.JsonProcessingException
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoundationRulesTest {
    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor, and the var properties have setters for the JSON helpers; data-class equality
     * lets a round trip be checked with one assertEquals.
     */
    data class Item(var name: String? = null, var count: Int = 0)

    @Test
    fun patternRules() {
        assertTrue(PatternUtil.isHttpUrl("https://x"))
        assertFalse(PatternUtil.isHttpUrl("ftp://x"))
        assertFalse(PatternUtil.isHttpUrl(null))
        assertTrue(PatternUtil.isDigits("0123"))
        assertFalse(PatternUtil.isDigits("-1"))
        assertFalse(PatternUtil.isDigits(""))
        assertTrue(PatternUtil.isSlashPath("/a/b"))
        /**
         * "/a/b" passes and "/a" fails, so at least two segments are required; "//b" fails for its
         * empty first segment, and "a/b" fails for lacking the leading slash.
         */
        assertFalse(PatternUtil.isSlashPath("/a"))
        assertFalse(PatternUtil.isSlashPath("//b"))
        assertFalse(PatternUtil.isSlashPath("a/b"))
    }

    @Test
    fun numberFormatKeepsTwoDecimals() {
        // Set first because DecimalFormat takes its decimal separator from the default locale;
        // under a comma locale the expected "1.50" would come out as "1,50".
        Locale.setDefault(Locale.US)
        assertEquals("1.50", NumberUtils.format2(1.5))
        // An Int argument also gets two decimals, so whole numbers are padded with zeros.
        assertEquals("2.00", NumberUtils.format2(2))
        // DecimalFormat rounds half to even.
        assertEquals("0.12", NumberUtils.format2(0.125))
        // 0.125 and 0.375 are exact in binary, so these are true ties: half-even sends 0.125 down
        // to 0.12 and 0.375 up to 0.38, the even digit each time.
        assertEquals("0.38", NumberUtils.format2(0.375))
    }

    @Test
    fun fastClickRule() {
        // The first call for type 1 records its time and passes; the guard keeps state between
        // calls, so the order of these asserts matters.
        assertFalse(ButtonUtils.isFastDoubleClick(1, 10_000))
        // The same type inside the interval is blocked, another type passes.
        assertTrue(ButtonUtils.isFastDoubleClick(1, 10_000))
        assertFalse(ButtonUtils.isFastDoubleClick(2, 10_000))
        // With a zero interval nothing is blocked.
        assertFalse(ButtonUtils.isFastDoubleClick(2, 0))
    }

    @Test
    fun dateRules() {
        // Year, month and day are zero-padded into yyyy-MM-dd; an array of only two entries gives
        // null.
        assertEquals("2024-03-05", DateUtil.formatDateArray(intArrayOf(2024, 3, 5)))
        assertNull(DateUtil.formatDateArray(intArrayOf(2024, 3)))
        val day = DateUtil.getDayFormat()
        // Parsing and then formatting with the same day pattern must give back the input, so the
        // two are inverses at day precision.
        assertEquals("2024-03-05", DateUtil.formatMillis(day, DateUtil.parseMillis(day, "2024-03-05")))
        assertEquals("", DateUtil.formatMillis(day, null))
        assertNull(DateUtil.parseMillis(day, "not a date"))
        // Unlike parseMillis, which returns null for bad text, parseTime returns 0 on failure, so
        // callers must read 0 as "not parsed".
        assertEquals(0L, DateUtil.parseTime("bad", "yyyy-MM-dd"))
        // A zero timestamp and non-numeric text both render as an empty string rather than the
        // epoch or an exception.
        assertEquals("", DateUtil.formatTimestamp(day, "0"))
        assertEquals("", DateUtil.formatTimestamp(day, "abc"))
        assertEquals("", DateUtil.toMillisString(day, ""))
        // The output must be whole seconds followed by a literal Z with no fraction, for example
        // 2024-03-05T08:09:10Z.
        assertTrue(DateUtil.formatIsoDateTime(java.util.Date()).matches(Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ")))
    }

    @Test
    fun jsonHelpers() {
        val json = JsonUtils.toJson(Item("a", 2))
        assertEquals(Item("a", 2), JsonUtils.fromJson(json, Item::class.java))
        try {
            // Malformed input must surface as Jackson's JsonProcessingException rather than a null
            // result; the AssertionError is reached only if no exception escapes.
            JsonUtils.fromJson("{not json", Item::class.java)
            throw AssertionError("expected a JsonProcessingException")
        } catch (expected: JsonProcessingException) {
        }
        // The expected string lists name before count, the declaration order of the properties.
        assertEquals("{\"name\":\"b\",\"count\":1}", GsonUtil.getInstance().toJson(Item("b", 1)))
        // The JSON has no count key, so count stays at its default 0 and the result equals
        // Item("c", 0).
        assertEquals(Item("c", 0), GsonUtil.getGson().fromJson("{\"name\":\"c\"}", Item::class.java))
    }

    @Test
    fun qrCodesAreClassifiedByHostThenFirstPathSegment() {
        // The host picks the family; for the events host, the first path segment then chooses
        // between EVENTS and OTHERS.
        assertEquals(QrCodeType.EVENTS, QRCodeUtil.classify("https://community-events.wework.example/events/1"))
        assertEquals(QrCodeType.OTHERS, QRCodeUtil.classify("https://community-events.wework.example/other"))
        assertEquals(QrCodeType.BOOKING, QRCodeUtil.classify("https://applink.wework.example/booking?id=2"))
        assertEquals(QrCodeType.PRINTER, QRCodeUtil.classify("https://community-printers.wework.example/print"))
        // An unrelated host still yields API_LINK, so this case is matched on the path alone.
        assertEquals(QrCodeType.API_LINK, QRCodeUtil.classify("https://host.example/chinaos/baseService/api/link?x=1"))
        // A non-http scheme and a null input both fall through to OTHERS instead of failing.
        assertEquals(QrCodeType.OTHERS, QRCodeUtil.classify("weworkgclogin://not-http"))
        assertEquals(QrCodeType.OTHERS, QRCodeUtil.classify(null))
    }

    @Test
    fun savedLanguageDecidesLocaleAndTag() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // This file name and the key below are the ones that LanContextWrapper and DataManager
        // read.
        val prefs = app.getSharedPreferences("language_name", android.content.Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is in place before wrap reads it.
        prefs.edit().putString("language", "zh_TW").commit()
        assertEquals(Locale.TRADITIONAL_CHINESE, LanContextWrapper.wrap(app))
        // wrap returns the locale and also applies it to the application's resource configuration.
        assertEquals(Locale.TRADITIONAL_CHINESE, app.resources.configuration.locales[0])
        // DataManager must be initialised before its instance is used.
        DataManager.init(app)
        assertEquals("zh-Hant", DataManager.instance.getLanguageTag())
        // An unknown stored value falls back to English.
        prefs.edit().putString("language", "fr_FR").commit()
        // The tag changes after a new value is stored, with no second init, so the language is
        // read from preferences on each call.
        assertEquals("en", DataManager.instance.getLanguageTag())
        assertEquals(Locale.ENGLISH, LanContextWrapper.getSavedLocale(app))
        // Sets the default locale back to US, which the locale switch above may have changed, so
        // later tests in this process format with US rules.
        Locale.setDefault(Locale.US)
    }
}
