/*
 * Exercises two key-value stores against the Robolectric application: the Preference property
 * delegate, which keeps values in SharedPreferences files under their keys, and WWKV, a typed
 * key-value store. setUp initialises both before each test and clears WWKV, so every WWKV test
 * starts empty. Within a test, delegates created later with the same key read back what earlier
 * ones wrote, which is how persistence is checked.
 */
package com.bralanix.foundation

import android.content.Context
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Preference.init(app)
        WWKV.init(app)
        WWKV.clearAll()
    }

    @Test
    fun preferenceStoresNativeAndSerializedValues() {
        // Each delegate binds a key to a default whose type decides how the value is stored; an
        // ArrayList is no native preference type, so tags is stored in serialized form.
        var name by Preference("name", "")
        var count by Preference("count", 0)
        var tags by Preference("tags", arrayListOf<String>())
        assertEquals("", name)
        name = "Ada"
        count = 3
        tags = arrayListOf("a", "b")
        // New delegates on the same keys read the stored values, so the writes reached storage and
        // were not just held in the first delegates.
        val again by Preference("name", "")
        val countAgain by Preference("count", 0)
        val tagsAgain by Preference("tags", arrayListOf<String>())
        assertEquals("Ada", again)
        assertEquals(3, countAgain)
        assertEquals(listOf("a", "b"), tagsAgain)
    }

    @Test
    fun keepDataFalseUsesTheKeptFileThatClear2Spares() {
        var kept by Preference("k", "", keepData = false)
        var plain by Preference("p", "")
        kept = "stays"
        plain = "goes"
        // clear wipes the regular file but spares the one used by keepData = false delegates, the
        // "keep_config" file read below.
        Preference.clear()
        val keptAgain by Preference("k", "", keepData = false)
        val plainAgain by Preference("p", "")
        assertEquals("stays", keptAgain)
        assertEquals("", plainAgain)
        // Reading the raw file by name asserts where kept values live, not only that they survive.
        assertEquals("stays", app.getSharedPreferences("keep_config", Context.MODE_PRIVATE).getString("k", null))
    }

    @Test
    fun writeDefaultStoresTheDefaultOnFirstRead() {
        // With writeDefault the first read stores the default, so the key exists in the "config"
        // file although nothing was assigned.
        val flag by Preference("first_run", true, writeDefault = true)
        assertEquals(true, flag)
        assertEquals(true, app.getSharedPreferences("config", Context.MODE_PRIVATE).contains("first_run"))
    }

    @Test
    fun wwkvRoundTripAndDefaults() {
        WWKV.putString("s", "v")
        WWKV.putBoolean("b", true)
        val bundle = Bundle().apply { putString("x", "y") }
        WWKV.putParcelable("p", bundle)
        assertEquals("v", WWKV.get("s", ""))
        assertEquals(true, WWKV.get("b", false))
        // get returns the value typed by its default, here as a Parcelable, hence the cast to
        // Bundle.
        assertEquals("y", (WWKV.get("p", Bundle()) as Bundle).getString("x"))
        assertEquals(5, WWKV.get("missing", 5))
        // An unsupported default type is returned without a read.
        assertEquals(1.5f, WWKV.get("s", 1.5f))
        WWKV.remove("s")
        assertEquals("d", WWKV.get("s", "d"))
        // A missing key with a set default yields null, not the default itself.
        assertNull(WWKV.get("none", setOf<String>()))
    }
}
