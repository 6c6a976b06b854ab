/*
 * On the dialog's login tap, closes the dialog and has the fragment's navigator open login for a
 * result with request code 801.
 */
package com.ralvoria.salam.presentation.socialdua

import com.ralvoria.salam.presentation.topics.common.dialog.LoginDialog

internal class LoginDialogListener(private val fragment: SocialDuaFragment,
                                   private val dialog: LoginDialog) : LoginDialog.LoginClickListener {
    override fun onLoginClick() {
        dialog.dismiss()
        fragment.navigator.openLoginForResult(fragment.context, 801)
        dialog.dismiss()
    }
}
