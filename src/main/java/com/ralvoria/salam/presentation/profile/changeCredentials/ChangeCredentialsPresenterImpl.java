/*
 * Sits between the credentials screen and the repository. Edit and cancel calls go straight to the
 * view. The two save methods validate input locally and call the repository only once every check
 * passes. Network outcomes return through ChangePasswordCallback and ChangeEmailCallback, which
 * read this presenter's view and session fields.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.presentation.common.utils.AppUtils;

public class ChangeCredentialsPresenterImpl implements ChangeCredentialsPresenter {

    /**
     * Package-visible, like session, because the callbacks call presenter.view and
     * presenter.session.
     */
    ChangeCredentialsView view;
    private CredentialsRepository repository;
    MessageCallback session;

    public ChangeCredentialsPresenterImpl(ChangeCredentialsView view, CredentialsRepository repository, MessageCallback session) {
        this.view = view;
        this.repository = repository;
        this.session = session;
    }

    public void editEmail() {
        view.showEditEmail();
    }

    public void editPassword() {
        view.showEditPassword();
    }

    public void cancel() {
        view.finishAfterSave(false);
    }

    public void savePassword(String oldPass, String newPass, String confPass) {
        // Checks run in order and stop at the first failure, so only one error shows; for example,
        // a weak old password hides any mismatch between new and confirmation.
        if (!AppUtils.isPasswordStrong(oldPass))
            view.showOldPasswordError();
        else if (!AppUtils.isPasswordStrong(newPass))
            view.showNewPasswordError();
        else if (!AppUtils.isEqual(newPass, confPass))
            view.showPasswordMismatch();
        else
            repository.changePassword(oldPass, newPass, new ChangePasswordCallback(this));
    }
    public void saveEmail(String password, String email) {
        // The current password must pass the same strength rule before the email format is
        // checked.
        if (!AppUtils.isPasswordStrong(password))
            view.showPasswordError();
        else if (!AppUtils.isValidEmail(email))
            view.showEmailError();
        else
            repository.changeEmail(password, email, new ChangeEmailCallback(this, email));
    }

    public void onResume() {
        view.trackScreen();
    }
}
