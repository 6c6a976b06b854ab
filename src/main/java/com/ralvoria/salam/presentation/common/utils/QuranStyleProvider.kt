/*
 * Maps the reader's style enums from ReaderStyleOptions to Android resources for the Quran text
 * view. Typefaces and text sizes are resolved through the Context right away. The color, theme and
 * highlight methods return resource IDs that the caller must still resolve. Most `when` blocks
 * cover every enum constant, so adding a constant fails to compile until it is mapped here.
 */
package com.ralvoria.salam.presentation.common.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.prayer.api.MessageCallback
import app.repository.ReaderStyleOptions
import com.ralvoria.salam.R

class QuranStyleProvider(
    private val context: Context,
    private val logger: MessageCallback,
) : ReaderStyleOptions {
    /**
     * ResourcesCompat.getFont resolves a font resource through the Context, which is why the
     * return type is nullable.
     */
    override fun getTypeface(type: ReaderStyleOptions.QuranFont): Typeface? = when (type) {
        ReaderStyleOptions.QuranFont.IndoPack -> ResourcesCompat.getFont(context, R.font.indo_pak)
        ReaderStyleOptions.QuranFont.Scheherazade -> ResourcesCompat.getFont(context, R.font.scheherazade)
        ReaderStyleOptions.QuranFont.Uthmani -> ResourcesCompat.getFont(context, R.font.uthmani)
    }

    /**
     * Only BLACK and WHITE are reported as enabled; GREEN and GOLD still have background colors in
     * getThemeColorValue.
     */
    override fun isThemeEnabled(color: ReaderStyleOptions.ThemeColor): Boolean = when (color) {
        ReaderStyleOptions.ThemeColor.BLACK -> true
        ReaderStyleOptions.ThemeColor.WHITE -> true
        ReaderStyleOptions.ThemeColor.GREEN -> false
        ReaderStyleOptions.ThemeColor.GOLD -> false
    }

    /**
     * Returns a color resource ID, not a resolved color int. White text goes only on the BLACK
     * theme, and the `else` branch sends every other theme, including any new one, to black.
     */
    override fun getThemeTextColor(color: ReaderStyleOptions.ThemeColor): Int = when (color) {
        ReaderStyleOptions.ThemeColor.BLACK -> R.color.white
        else -> R.color.black
    }

    /**
     * getDimensionPixelSize converts the dimension to whole pixels for the current density, so the
     * same enum gives different values on different screens.
     */
    override fun getTextSizeValue(size: ReaderStyleOptions.TextSize): Int = when (size) {
        ReaderStyleOptions.TextSize.LARGE -> context.resources.getDimensionPixelSize(R.dimen.quran_large_font_size)
        ReaderStyleOptions.TextSize.DEFAULT -> context.resources.getDimensionPixelSize(R.dimen.quran_default_font_size)
        ReaderStyleOptions.TextSize.SMALL -> context.resources.getDimensionPixelSize(R.dimen.quran_small_font_size)
    }

    override fun isJustified(type: ReaderStyleOptions.TextAlignment): Boolean = when (type) {
        ReaderStyleOptions.TextAlignment.justify -> true
        ReaderStyleOptions.TextAlignment.right -> false
    }

    /**
     * Returns a color resource ID for the page background, one per theme.
     */
    override fun getThemeColorValue(color: ReaderStyleOptions.ThemeColor): Int = when (color) {
        ReaderStyleOptions.ThemeColor.GREEN -> R.color.quran_reader_green_background
        ReaderStyleOptions.ThemeColor.GOLD -> R.color.quran_reader_pale_background
        ReaderStyleOptions.ThemeColor.WHITE -> R.color.quran_reader_white_background
        ReaderStyleOptions.ThemeColor.BLACK -> R.color.quran_reader_black_background
    }

    /**
     * Returns a drawable resource ID for a border, not a color. The `else` branch gives the blue
     * border to any highlight color other than GREEN, GOLD and WHITE.
     */
    override fun getHighlightColorValue(color: ReaderStyleOptions.HighlightColor): Int = when (color) {
        ReaderStyleOptions.HighlightColor.GREEN -> R.drawable.quran_border_green
        ReaderStyleOptions.HighlightColor.GOLD -> R.drawable.quran_border_gold
        ReaderStyleOptions.HighlightColor.WHITE -> R.drawable.quran_border_white
        else -> R.drawable.quran_border_blue
    }
}
