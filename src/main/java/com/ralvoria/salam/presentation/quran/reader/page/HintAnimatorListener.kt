package com.ralvoria.salam.presentation.quran.reader.page

import android.animation.Animator
import android.view.View

class HintAnimatorListener(private val parent: QuranPageViewHolder) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Hides the overlay that showSwipeHint showed. A cancelled animation also arrives here, because
     * cancel reports end after cancel.
     */
    override fun onAnimationEnd(animator: Animator) {
        parent.getSwipingOverlay().visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
