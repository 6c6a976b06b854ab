/*
 * Sets the activity's presenter field from a provider whose type is Object. injectPresenter casts
 * the value to DuaPresenter.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DuaActivityMembersInjector implements MembersInjector<DuaActivity> {
    private final Provider<Object> presenterProvider;

    public DuaActivityMembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DuaActivity> create(Provider<Object> presenterProvider) {
        return new DuaActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DuaActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DuaActivity instance, Object presenter) {
        // A provider value that is not a DuaPresenter fails here with ClassCastException.
        instance.presenter = (DuaPresenter) presenter;
    }
}
