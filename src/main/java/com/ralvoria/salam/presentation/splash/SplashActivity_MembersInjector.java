package com.ralvoria.salam.presentation.splash;

import app.prayer.api.LocationSource;
import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    public static void injectPresenter(SplashActivity activity, SplashPresenter presenter) {
        activity.setPresenter(presenter);
    }

    /**
     * Despite its name, this passes the location source to the activity's setLocationManager.
     */
    public static void injectNavigator(SplashActivity activity, LocationSource locationSource) {
        activity.setLocationManager(locationSource);
    }
}
