/*
 * Forwards a tap on the invite button to the fragment's presenter, if one is injected.
 */
package com.ralvoria.salam.presentation.socialdua

import android.view.View

internal class InviteClickListener(private val fragment: SocialDuaFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.presenter?.onInviteClicked()
    }
}
