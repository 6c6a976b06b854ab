/*
 * Handles the result of the logout confirmation dialog. Confirming starts logout through the
 * activity's presenter, and cancelling changes nothing.
 */
package com.ralvoria.salam.presentation.profile;

import com.ralvoria.salam.presentation.profile.confirmDialog.ConfirmLogoutDialogFragment;

class ConfirmLogoutListener implements ConfirmLogoutDialogFragment.LogoutListener {

    final EditProfileActivity activity;

    ConfirmLogoutListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Reads activity.presenter only when the user confirms, so the presenter must be injected
        // by then.
        activity.presenter.logout();
    }

    @Override
    public void onCancel() {

    }
}
