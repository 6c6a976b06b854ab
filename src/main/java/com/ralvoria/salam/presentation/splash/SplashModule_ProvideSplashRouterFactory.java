package com.ralvoria.salam.presentation.splash;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashRouterFactory implements Factory<SplashPresenter> {
    /**
     * Despite the router name, this builds the splash presenter, and the module must never return
     * null.
     */
    public static SplashPresenter proxyProvideSplashRouter(SplashView view, SplashInteractor interactor, MessageCallback messageCallback, LocationSource locationSource) {
        return Preconditions.checkNotNull(SplashModule.createPresenter(view, interactor, messageCallback, locationSource),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
