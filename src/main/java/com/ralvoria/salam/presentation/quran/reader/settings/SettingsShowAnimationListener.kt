/*
 * Makes the settings view visible when its animation starts, so it can be seen while animating,
 * and sets settingsShown only when the animation ends.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.animation.Animator
import android.view.View

class SettingsShowAnimationListener internal constructor(
    private val settingsView: QuranReaderSettingsView
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        settingsView.settingsShown = true
    }

    override fun onAnimationStart(animator: Animator) {
        settingsView.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
