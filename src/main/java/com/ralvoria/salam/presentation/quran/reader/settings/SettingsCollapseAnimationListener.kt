/*
 * Finishes collapsing the settings panel when its animation ends, and ignores the start, repeat
 * and cancel events.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.animation.Animator
import android.view.View

class SettingsCollapseAnimationListener internal constructor(
    private val settingsView: QuranReaderSettingsView
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        // GONE rather than INVISIBLE, so the panel stops taking layout space, and settingsShown
        // turns false only after that.
        settingsView.visibility = View.GONE
        settingsView.settingsShown = false
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
