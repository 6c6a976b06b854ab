/*
 * Ends a hide animation by removing hiddenView from layout, then passes nextView, if given, to
 * showView, so one panel appears only after the other is gone.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.animation.Animator
import android.view.View

class SettingsHideAnimationListener internal constructor(
    private val settingsView: QuranReaderSettingsView,
    private val hiddenView: View,
    private val nextView: View?
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        hiddenView.visibility = View.GONE
        // A null nextView means the panel is only hidden.
        if (nextView != null) {
            settingsView.showView(nextView)
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
