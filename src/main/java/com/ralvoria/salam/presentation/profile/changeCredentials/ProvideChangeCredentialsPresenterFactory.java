/*
 * Static entry that casts untyped view and repository arguments and builds the presenter through
 * ChangeCredentialsModule. If the module returns null, Preconditions.checkNotNull throws
 * NullPointerException with the given message.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChangeCredentialsPresenterFactory implements Factory<ChangeCredentialsPresenter> {

    public static ChangeCredentialsPresenter provideCredentialsPresenter(
            Object view, Object repository, MessageCallback MessageCallback) {
        return Preconditions.checkNotNull(
                ChangeCredentialsModule.providePresenter((ChangeCredentialsView) view, (CredentialsRepository) repository, MessageCallback),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangeCredentialsPresenter get() {
        return null;
    }
}
