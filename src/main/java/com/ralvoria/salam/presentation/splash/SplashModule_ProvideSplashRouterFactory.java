/*
 * Builds a SplashPresenter on demand from a SplashView, a SplashInteractor, a MessageCallback and
 * a LocationSource, each fetched from its provider on every get call and passed to
 * SplashModule.createPresenter. The SplashInteractor it takes is the type the sibling interactor
 * factory produces. The static proxy rejects a null presenter.
 */
package com.ralvoria.salam.presentation.splash;

import javax.inject.Provider;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashRouterFactory implements Factory<SplashPresenter> {
    private final Provider<SplashView> viewProvider;

    private final Provider<SplashInteractor> interactorProvider;

    private final Provider<MessageCallback> messageCallbackProvider;

    private final Provider<LocationSource> locationSourceProvider;

    public SplashModule_ProvideSplashRouterFactory(Provider<SplashView> viewProvider, Provider<SplashInteractor> interactorProvider, Provider<MessageCallback> messageCallbackProvider, Provider<LocationSource> locationSourceProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.messageCallbackProvider = messageCallbackProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    @Override
    public SplashPresenter get() {
        // Each call fetches all four dependencies again. Two get calls can therefore produce
        // presenters holding different view or interactor instances, unless the providers return
        // shared ones.
        return proxyProvideSplashRouter(viewProvider.get(), interactorProvider.get(), messageCallbackProvider.get(), locationSourceProvider.get());
    }

    public static SplashModule_ProvideSplashRouterFactory create(Provider<SplashView> viewProvider, Provider<SplashInteractor> interactorProvider, Provider<MessageCallback> messageCallbackProvider, Provider<LocationSource> locationSourceProvider) {
        return new SplashModule_ProvideSplashRouterFactory(viewProvider, interactorProvider, messageCallbackProvider, locationSourceProvider);
    }

    public static SplashPresenter proxyProvideSplashRouter(SplashView view, SplashInteractor interactor, MessageCallback messageCallback, LocationSource locationSource) {
        // A null from createPresenter raises a NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(SplashModule.createPresenter(view, interactor, messageCallback, locationSource),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
