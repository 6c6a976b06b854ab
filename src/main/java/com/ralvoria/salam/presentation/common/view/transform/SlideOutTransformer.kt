/*
 * Replaces the base shift: pages at or right of centre get no extra translation, and pages left of
 * centre shift by width times position.
 */
package com.ralvoria.salam.presentation.common.view.transform

import android.view.View

class SlideOutTransformer : PageTransformerBase() {

    override fun applyPageTransform(view: View, position: Float) {
        with(view) {
            translationX = if (position < 0) {
                // Example: width 1000 at position -0.3 gives -300.
                width * position
            } else {
                0f
            }
        }
    }
}
