package com.ralvoria.salam.presentation.dua.mydua.compose;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a ComposeMyDuaActivity, taking the value from the provider on each
 * injectMembers call.
 */
public final class ComposeMyDuaActivityMembersInjector implements MembersInjector<ComposeMyDuaActivity> {

    private final Provider<ComposeMyDuaPresenter> presenterProvider;

    public ComposeMyDuaActivityMembersInjector (Provider<ComposeMyDuaPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers (ComposeMyDuaActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Injects the presenter into the given activity
     *
     * @param instance  the activity to inject into
     * @param presenter the presenter to set
     */
    public static void injectPresenter (ComposeMyDuaActivity instance, ComposeMyDuaPresenter presenter) {
        // Assigns the field directly, so presenter must not be private.
        instance.presenter = presenter;
    }
}
