/*
 * Actions the credentials screen sends to its presenter: page choice, cancel, the two saves and
 * resume.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

public interface ChangeCredentialsPresenter {

    void editEmail();
    void editPassword();
    void cancel();
    void savePassword(String oldPass, String newPass, String confPass);
    void saveEmail(String password, String email);
    void onResume();
}
