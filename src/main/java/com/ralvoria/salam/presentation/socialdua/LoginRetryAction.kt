/*
 * Callable action that reruns the presenter's invite flow when invoked.
 */
package com.ralvoria.salam.presentation.socialdua

internal class LoginRetryAction(private val fragment: SocialDuaFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter?.onInviteClicked()
    }

}
