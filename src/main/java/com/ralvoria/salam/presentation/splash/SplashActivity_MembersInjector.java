/*
 * Injects a SplashActivity by taking one SplashPresenter and one LocationSource from the stored
 * providers and passing each to the activity's setter. Generated component code can use the static
 * create method to get a reusable injector, or call the static inject methods to set a single
 * member directly.
 */
package com.ralvoria.salam.presentation.splash;

import javax.inject.Provider;

import app.prayer.api.LocationSource;
import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashPresenter> presenterProvider;

    private final Provider<LocationSource> locationSourceProvider;

    public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider, Provider<LocationSource> locationSourceProvider) {
        this.presenterProvider = presenterProvider;
        this.locationSourceProvider = locationSourceProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider, Provider<LocationSource> locationSourceProvider) {
        return new SplashActivity_MembersInjector(presenterProvider, locationSourceProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The presenter is set before the location source. Each injectMembers call asks each
        // provider once, so the providers decide whether instances are shared between activities.
        injectPresenter(instance, presenterProvider.get());
        injectNavigator(instance, locationSourceProvider.get());
    }


    public static void injectPresenter(SplashActivity activity, SplashPresenter presenter) {
        activity.setPresenter(presenter);
    }

    public static void injectNavigator(SplashActivity activity, LocationSource locationSource) {
        activity.setLocationManager(locationSource);
    }
}
