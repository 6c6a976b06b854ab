/*
 * Removes the given view from layout (GONE) once its animation ends; the start, repeat and cancel
 * events do nothing.
 */
package com.ralvoria.salam.presentation.quran.reader.settings

import android.animation.Animator
import android.view.View

class ViewHideAnimationListener internal constructor(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
