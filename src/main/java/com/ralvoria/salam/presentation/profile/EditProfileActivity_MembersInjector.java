package com.ralvoria.salam.presentation.profile;

import dagger.MembersInjector;

/**
 * The cast means any object other than a ProfilePresenter throws ClassCastException.
 */
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
    public static void injectPresenter(EditProfileActivity instance, Object presenter) {
        instance.presenter = (ProfilePresenter) presenter;
    }
}
