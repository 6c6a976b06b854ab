/*
 * Callers pick an enum value and ask an implementation for the matching Android color int,
 * Typeface, text size or flag. getTypeface may return null, so callers must handle a missing font.
 */
package app.repository

import android.graphics.Typeface

// Repository to provide quranic readers style values
interface ReaderStyleOptions {
    fun getThemeColorValue(themeColor: ThemeColor): Int

    fun getHighlightColorValue(highlightColor: HighlightColor): Int

    fun getTypeface(quranFont: QuranFont): Typeface?

    fun getTextSizeValue(textSize: TextSize): Int

    fun isJustified(textAlignment: TextAlignment): Boolean

    fun isThemeEnabled(themeColor: ThemeColor): Boolean
    enum class QuranFont {
        IndoPack, Scheherazade, Uthmani
    }

    enum class TextSize {
        SMALL, LARGE, DEFAULT
    }

    enum class TextAlignment {
        right, justify
    }

    fun getThemeTextColor(themeColor: ThemeColor): Int

    enum class HighlightColor {
        WHITE, GREEN, GOLD, BLUE, TRANSPARENT
    }

    /**
     * value is separate from declaration order: WHITE is declared first but carries 3, so ordinal
     * and value are not interchangeable.
     */
    enum class ThemeColor(val value: Int) {
        WHITE(3), BLACK(1), GOLD(0), GREEN(2)
    }
}
