/*
 * Typed properties over one private SharedPreferences file, each with a fixed default. Writes use
 * apply, so the in-memory value changes at once while the disk write happens in the background.
 */
package jp.co.cylavik.rozu.fortune.commons

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's small settings, kept in the "fortune" preferences file. Every read goes to the
 * preferences and every write is applied at once; the key of each value is its property name.
 */
class SharedPreferencesManager(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("fortune", Context.MODE_PRIVATE)

    /** The menu list category to show; the string "null" when none was chosen. */
    var shownMenuListCategory: String
        get() = prefs.getString("shownMenuListCategory", "null") ?: "null"
        set(value) = prefs.edit().putString("shownMenuListCategory", value).apply()

    /**
     * Defaults to false until it is set.
     */
    var isFirstTopShown: Boolean
        get() = prefs.getBoolean("isFirstTopShown", false)
        set(value) = prefs.edit().putBoolean("isFirstTopShown", value).apply()

    /** "1" shows ads. */
    var showAdFlag: String
        get() = prefs.getString("showAdFlag", "1") ?: "1"
        set(value) = prefs.edit().putString("showAdFlag", value).apply()

    /** Empty while there is no monthly contract. */
    var contractDate: String
        get() = prefs.getString("contractDate", "") ?: ""
        set(value) = prefs.edit().putString("contractDate", value).apply()

    /**
     * Defaults to 0 until the first write.
     */
    var activationCount: Int
        get() = prefs.getInt("activationCount", 0)
        set(value) = prefs.edit().putInt("activationCount", value).apply()

    /**
     * Defaults to false.
     */
    var activationCountReviewd: Boolean
        get() = prefs.getBoolean("activationCountReviewd", false)
        set(value) = prefs.edit().putBoolean("activationCountReviewd", value).apply()

    /**
     * Stored as an Int with a default of 0, despite the plural name.
     */
    var oldReleasedItemcds: Int
        get() = prefs.getInt("oldReleasedItemcds", 0)
        set(value) = prefs.edit().putInt("oldReleasedItemcds", value).apply()

    /** "yyyy-MM-dd kk:mm:ss"; empty until recorded. */
    var installDate: String
        get() = prefs.getString("installDate", "") ?: ""
        set(value) = prefs.edit().putString("installDate", value).apply()

    /**
     * saveContentsInfo compares this with the served stamp and writes it only after both
     * catalogues are stored.
     */
    var lastUpdate: String
        get() = prefs.getString("lastUpdate", "") ?: ""
        set(value) = prefs.edit().putString("lastUpdate", value).apply()
}
