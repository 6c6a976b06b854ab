/*
 * Dagger factory that builds a ProfilePresenter on each get call. get takes one value from each of
 * the three providers and passes them to proxyProvidePresenter. That method casts the view and
 * repository, delegates to ProfileModule.provideEditProfilePresenter, and rejects a null result.
 */
package com.ralvoria.salam.presentation.profile;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
    /**
     * The view and repository providers are typed as Object. The casts happen in
     * proxyProvidePresenter, so a wrong type fails with ClassCastException only when a presenter
     * is requested.
     */
    private final Provider<Object> argViewProvider;

    private final Provider<Object> argRepositoryProvider;

    private final Provider<MessageCallback> argMessageCallbackProvider;

    public ProfileModule_ProvidePresenterFactory(Provider<Object> argViewProvider, Provider<Object> argRepositoryProvider, Provider<MessageCallback> argMessageCallbackProvider) {
        this.argViewProvider = argViewProvider;
        this.argRepositoryProvider = argRepositoryProvider;
        this.argMessageCallbackProvider = argMessageCallbackProvider;
    }

    @Override
    public ProfilePresenter get() {
        // This factory keeps no instance, so every get constructs a new ProfilePresenterImpl
        // through the module method.
        return proxyProvidePresenter(argViewProvider.get(), argRepositoryProvider.get(), argMessageCallbackProvider.get());
    }

    public static ProfileModule_ProvidePresenterFactory create(Provider<Object> argViewProvider, Provider<Object> argRepositoryProvider, Provider<MessageCallback> argMessageCallbackProvider) {
        return new ProfileModule_ProvidePresenterFactory(argViewProvider, argRepositoryProvider, argMessageCallbackProvider);
    }


    /**
     * checkNotNull throws NullPointerException with the given message if the module method returns
     * null.
     */
    public static ProfilePresenter proxyProvidePresenter(Object argView, Object argRepository, MessageCallback argMessageCallback) {
        return Preconditions.checkNotNull(ProfileModule.provideEditProfilePresenter((EditProfileView) argView,
                        (ProfileRepository) argRepository, argMessageCallback),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
