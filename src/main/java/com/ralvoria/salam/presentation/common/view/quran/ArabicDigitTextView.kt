/*
 * Shows text with each digit, ASCII or Arabic-Indic, swapped for the matching
 * AppConstants.arabicDigits entry in an asset font; a typeface change triggers the rebuild, and
 * ArabicDigitSpan applies the font while measuring and drawing.
 */
package com.ralvoria.salam.presentation.common.view.quran

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.widget.TextView
import com.ralvoria.salam.presentation.constants.AppConstants

class ArabicDigitTextView(context: Context) : TextView(context) {
    /**
     * For "12a", '1' and '2' become arabicDigits[1] and arabicDigits[2] with spans, while 'a' is
     * copied as is.
     */
    private fun toArabicSpannable(s: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        for (c in s.toCharArray()) {
            if (isArabicDigit(c)) {
                val tf = Typeface.createFromAsset(context.assets, "quran/scheherazade.ttf")
                val sp: String = AppConstants.arabicDigits[c.toString().toInt()].toString()
                builder.append(sp, ArabicDigitSpan("scheherazade.ttf", tf), 0)
            } else {
                builder.append(c.toString())
            }
        }
        return builder
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        // Using toString drops any earlier spans before rebuilding.
        this.text = toArabicSpannable(this.text.toString())
    }

    private fun isArabicDigit(c: Char): Boolean {
        return when (c) {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            '\u0660', '\u0661', '\u0662', '\u0663', '\u0664',
            '\u0665', '\u0666', '\u0667', '\u0668', '\u0669' -> true
            else -> false
        }
    }

    inner class ArabicDigitSpan(family: String, private val typeface: Typeface) :
        TypefaceSpan(family) {
        private fun applyTypeface(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old: Typeface? = paint.typeface
            oldStyle = old?.style ?: 0
            // fake holds the styles the old typeface had that tf lacks; an old BOLD_ITALIC (3)
            // with a NORMAL tf gives 3, so bold is faked and the text is skewed by -0.25.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }

        override fun updateDrawState(ds: TextPaint) {
            applyTypeface(ds, typeface)
        }

        /**
         * Using the same typeface for measuring keeps widths matching the drawn glyphs.
         */
        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint, typeface)
        }
    }
}
