package com.ralvoria.salam.presentation.timeline.dua;

import dagger.MembersInjector;

public final class DuaActivityMembersInjector implements MembersInjector<DuaActivity> {
    public static void injectPresenter(DuaActivity instance, Object presenter) {
        // The argument is cast to DuaPresenter, and any other type throws ClassCastException.
        instance.presenter = (DuaPresenter) presenter;
    }
}
