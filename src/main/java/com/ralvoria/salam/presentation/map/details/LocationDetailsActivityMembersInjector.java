/*
 * Sets a LocationDetailsActivity's presenter field: injectMembers asks presenterProvider for one
 * presenter on every call, and injectPresenter writes it straight into the field, so the field
 * must be reachable from this package and is replaced if injection runs twice.
 */
package com.ralvoria.salam.presentation.map.details;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationDetailsActivityMembersInjector
        implements MembersInjector<LocationDetailsActivity> {
    private final Provider<LocationDetailsPresenter> presenterProvider;

    public LocationDetailsActivityMembersInjector(Provider<LocationDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LocationDetailsActivity> create(Provider<LocationDetailsPresenter> presenterProvider) {
        return new LocationDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LocationDetailsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(LocationDetailsActivity instance, LocationDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
