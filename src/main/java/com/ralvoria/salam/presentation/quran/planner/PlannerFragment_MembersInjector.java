package com.ralvoria.salam.presentation.quran.planner;

import dagger.MembersInjector;

public final class PlannerFragment_MembersInjector implements MembersInjector<PlannerFragment> {

    /**
     * A value that is not a PlannerPresenter fails here with ClassCastException.
     */
    public static void injectPresenter(PlannerFragment instance, Object presenter) {
        ((PlannerFragment) instance).presenter = (PlannerPresenter) presenter;
    }
}
