package com.ralvoria.salam.presentation.socialdua;

import app.prayer.api.MessageCallback;

public final class ProvidesInnerPresenterFactory implements c.a.c_2<SocialDuaPresenter> {
    /**
     * Passes all three arguments, in the same order, to SocialDuaPresenterFactory.createPresenter
     * and returns its result.
     */
    public static SocialDuaPresenter provideInnerPresenter(
            SocialDuaView view, SocialDuaInteractor interactor, MessageCallback messageCallback) {
        SocialDuaPresenter presenter = SocialDuaPresenterFactory.createPresenter(view, interactor, messageCallback);
        c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

}
