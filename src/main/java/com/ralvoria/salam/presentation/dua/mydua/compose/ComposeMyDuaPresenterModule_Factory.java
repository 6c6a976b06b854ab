/*
 * A Dagger factory that holds a view and a message callback and builds a ComposeMyDuaPresenter
 * from them. The constructor is private, and get delegates to the static providePresenter, which
 * calls ComposeMyDuaPresenterFactory.create.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposeMyDuaPresenterModule_Factory implements Factory<ComposeMyDuaPresenter> {
    @Override
    public ComposeMyDuaPresenter get () {
        // Uses the two values stored by the constructor.
        return providePresenter(ComposeMyDuaView, messageCallback);
    }

    private ComposeMyDuaView ComposeMyDuaView;
    private MessageCallback messageCallback;

    private ComposeMyDuaPresenterModule_Factory (ComposeMyDuaView ComposeMyDuaView, MessageCallback messageCallback) {
        this.ComposeMyDuaView = ComposeMyDuaView;
        this.messageCallback = messageCallback;
    }

    /**
     * Proxies {@link ComposeMyDuaPresenterModule#providePresenter}.
     */
    public static ComposeMyDuaPresenter providePresenter (ComposeMyDuaView ComposeMyDuaView, MessageCallback messageCallback) {
        ComposeMyDuaPresenter result = ComposeMyDuaPresenterFactory.create(ComposeMyDuaView, messageCallback);
        // A null result from the factory throws NullPointerException with this message instead of
        // being handed to the injection target.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
