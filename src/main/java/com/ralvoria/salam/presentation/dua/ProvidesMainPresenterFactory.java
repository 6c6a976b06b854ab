package com.ralvoria.salam.presentation.dua;

public final class ProvidesMainPresenterFactory implements c.a.c_2<DuaPresenter> {
    /**
     * Static, so callers need no factory instance; building is left to
     * DuaPresenterFactory.createPresenter.
     */
    public static DuaPresenter provideMainPresenter(DuaView view) {
        DuaPresenter presenter = DuaPresenterFactory.createPresenter(view);
        c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
