/*
 * Sets the activity's presenter from an untyped value, casting it to ChangeCredentialsPresenter,
 * so a value of the wrong type fails with ClassCastException.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import dagger.MembersInjector;

public final class ChangeCredentialsActivityMembersInjector implements MembersInjector<ChangeCredentialsActivity> {
    public static void injectPresenter(ChangeCredentialsActivity instance, Object presenter) {
        instance.presenter = (ChangeCredentialsPresenter) presenter;
    }

    @Override
    public void injectMembers(ChangeCredentialsActivity instance) {
    }
}
