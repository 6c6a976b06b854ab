/*
 * Sets PlannerFragment.presenter from a provider typed as Object, casting the value to
 * PlannerPresenter. A provider returning any other type fails with ClassCastException when
 * injectMembers runs.
 */
package com.ralvoria.salam.presentation.quran.planner;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PlannerFragment_MembersInjector implements MembersInjector<PlannerFragment> {
    private final Provider<Object> presenterProvider;

    public PlannerFragment_MembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlannerFragment> create(Provider<Object> presenterProvider) {
        return new PlannerFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PlannerFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * The cast of instance to PlannerFragment changes nothing, since the parameter already has
     * that type.
     */
    public static void injectPresenter(PlannerFragment instance, Object presenter) {
        ((PlannerFragment) instance).presenter = (PlannerPresenter) presenter;
    }
}
