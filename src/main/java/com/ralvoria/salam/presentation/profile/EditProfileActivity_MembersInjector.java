/*
 * Dagger members injector that fills EditProfileActivity's presenter field. Each injectMembers
 * call takes one value from the provider and passes it to injectPresenter, which assigns it.
 */
package com.ralvoria.salam.presentation.profile;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
    private final Provider<Object> presenterProvider;

    public EditProfileActivity_MembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditProfileActivity> create(Provider<Object> presenterProvider) {
        return new EditProfileActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditProfileActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EditProfileActivity instance, Object presenter) {
        // The provider is typed as Object, so a value that is not a ProfilePresenter fails here
        // with ClassCastException, at injection time rather than at construction.
        instance.presenter = (ProfilePresenter) presenter;
    }
}
