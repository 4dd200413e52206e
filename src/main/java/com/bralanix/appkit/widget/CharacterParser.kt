package com.bralanix.appkit.widget

import android.icu.text.Transliterator
import android.os.Build
import java.util.Locale

/**
 * Spells Chinese characters in pinyin (without tones or spaces, lower case) so that lists such as
 * the country picker can be searched and sorted by the Latin spelling; other text is kept as is.
 */
class CharacterParser private constructor() {

    private val transliterator: Transliterator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Transliterator.getInstance("Han-Latin; Latin-ASCII")
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }

    /** "中国" gives "zhongguo", "Hong Kong" gives "hongkong". */
    fun getSpelling(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val latin = transliterator?.transliterate(text) ?: text
        return latin.replace(" ", "").lowercase(Locale.ROOT)
    }

    companion object {
        private val shared by lazy { CharacterParser() }

        @JvmStatic
        fun getInstance(): CharacterParser = shared
    }
}
