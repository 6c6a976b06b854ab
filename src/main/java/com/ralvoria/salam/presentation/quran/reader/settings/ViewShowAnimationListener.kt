/*
 * Makes the given view visible when its animation starts, so the animation is seen from its first
 * frame; the other events are ignored.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.animation.Animator
import android.view.View

class ViewShowAnimationListener internal constructor(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
