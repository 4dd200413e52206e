/*
 * Wraps one private SharedPreferences file as a process-wide singleton holding the member and
 * company ids, names, location, CAT value, language and a rule-dot flag. Each getter reads its key
 * with an empty-string default, and SHOW_RULE_DOT defaults to true. Each setter writes through
 * apply, so the new value is readable at once while the disk write happens later.
 * clearStoredValues wipes the account keys but leaves SHOW_RULE_DOT untouched.
 */
package com.bralanix.accountBase.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

class Preferences private constructor(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(
        "WWAccountPreviewModule", Context.MODE_PRIVATE
    )

    val cat: String?
        get() = prefs.getString("CAT", "")

    fun setCat(cat: String) {
        Log.d("WWAccountPreviewModule", "Saving CAT = $cat")
        prefs.edit().putString("CAT", cat).apply()
    }

    var companyName: String?
        get() = prefs.getString("COMPANY_NAME", "")
        set(companyName) {
            prefs.edit().putString("COMPANY_NAME", companyName).apply()
        }

    var companyShortCode: String?
        get() = prefs.getString("COMPANY_SHORT_CODE", "")
        set(shortCode) {
            prefs.edit().putString("COMPANY_SHORT_CODE", shortCode).apply()
        }

    var companyUuid: String?
        get() = prefs.getString("COMPANY_UUID", "")
        set(companyUuid) {
            Log.d("WWAccountPreviewModule", "Saving COMPANY UUID = UUID")
            prefs.edit().putString("COMPANY_UUID", companyUuid).apply()
        }

    val location: String?
        get() = prefs.getString("LOCATION", "")

    fun setLocation(uuid: String) {
        Log.d("WWAccountPreviewModule", "Saving Location = $uuid")
        prefs.edit().putString("LOCATION", uuid).apply()
    }

    var UUID: String?
        get() = prefs.getString("UUID", "")
        set(uuid) {
            prefs.edit().putString("UUID", uuid).apply()
        }

    var showRuleDot: Boolean
        get() = prefs.getBoolean("SHOW_RULE_DOT", true)
        set(show) {
            prefs.edit().putBoolean("SHOW_RULE_DOT", show).apply()
        }

    /**
     * Each removal is applied separately. ENVOIRMENT and BASE_URL are removed too, although this
     * class never writes either key.
     */
    fun clearStoredValues() {
        prefs.edit().remove("UUID").apply()
        prefs.edit().remove("COMPANY_UUID").apply()
        prefs.edit().remove("LANGUAGE").apply()
        prefs.edit().remove("ENVOIRMENT").apply()
        prefs.edit().remove("LOCATION").apply()
        prefs.edit().remove("CAT").apply()
        prefs.edit().remove("LOCATION_NAME").apply()
        prefs.edit().remove("COMPANY_NAME").apply()
        prefs.edit().remove("BASE_URL").apply()
        prefs.edit().remove("COMPANY_SHORT_CODE").apply()
    }

    /**
     * Read-only here, since no method of this class stores ENVOIRMENT.
     */
    fun getEnv(): String? = prefs.getString("ENVOIRMENT", "")

    fun setLanguage(language: String) {
        Log.d("WWAccountPreviewModule", "Saving LANG = $language")
        prefs.edit().putString("LANGUAGE", language).apply()
    }

    fun getLocationName(): String? = prefs.getString("LOCATION_NAME", "")

    fun setLocationName(locationName: String?) {
        prefs.edit().putString("LOCATION_NAME", locationName).apply()
    }

    companion object {
        /**
         * Built from the first context passed; later calls ignore their context argument.
         */
        private var instance: Preferences? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Preferences {
            // The @Synchronized check-then-create makes concurrent first calls share one instance.
            if (instance == null) {
                instance = Preferences(context)
            }
            return instance!!
        }
    }
}
