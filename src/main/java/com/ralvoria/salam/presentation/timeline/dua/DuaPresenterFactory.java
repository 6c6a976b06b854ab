package com.ralvoria.salam.presentation.timeline.dua;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DuaPresenterFactory implements Factory<DuaPresenter> {
    public static DuaPresenter providePresenter(Object view, Object repository, MessageCallback module) {
        // view and repository are cast, so arguments of the wrong type throw ClassCastException.
        return Preconditions.checkNotNull(DuaModule.providePresenter((DuaView) view, (DuaRepository) repository, module), "Cannot return null from a non-@Nullable @Provides method");
    }
}
