/*
 * Base ViewPager2 transformer: for each page it resets the view's transforms, shifts the page
 * against the pager's offset, hides pages a full page or more away, and then applies the subclass
 * effect. transformPage fixes that order, so subclass transforms always start from a reset view.
 */
package com.ralvoria.salam.presentation.common.view.transform

import android.view.View
import androidx.viewpager2.widget.ViewPager2

abstract class PageTransformerBase : ViewPager2.PageTransformer {

    protected abstract fun applyPageTransform(view: View, position: Float)

    protected fun isTranslationDisabled() = false

    protected fun isFadeEnabled() = true

    protected fun applyExtraTransform(view: View, position: Float) {}

    protected fun applyBaseTransform(view: View, position: Float) {
        val pageWidth: Float = view.width.toFloat()

        view.apply {

            // Reset the transforms
            rotationX = 0f
            rotationY = 0f
            rotation = 0f
            scaleX = 1f
            scaleY = 1f
            pivotX = 0f
            pivotY = 0f
            translationY = 0f
            // -pageWidth times position cancels the pager's offset; for example, width 1080 at
            // position 0.5 gives -540, so pages stay in place unless a subclass moves them.
            translationX = if (isTranslationDisabled()) {
                0f
            } else {
                -pageWidth * position
            }

            if (isFadeEnabled()) {
                // Pages at position -1 or 1 or beyond are fully off screen and are made invisible.
                alpha =
                    if (position <= -1f || position >= 1f) 0f else 1f
            } else {
                alpha = 1f
            }
        }
    }

    override fun transformPage(view: View, position: Float) {
        applyBaseTransform(view, position)
        applyPageTransform(view, position)
        applyExtraTransform(view, position)
    }
}
