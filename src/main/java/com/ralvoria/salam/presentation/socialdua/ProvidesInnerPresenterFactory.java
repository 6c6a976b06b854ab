/*
 * Produces a SocialDuaPresenter from a view, an interactor and a message callback. get pulls one
 * value from each provider, in that order, and passes them to provideInnerPresenter. That static
 * method delegates to SocialDuaPresenterFactory.createPresenter and rejects a null result. The
 * static method can also be called directly with arguments already built.
 */
package com.ralvoria.salam.presentation.socialdua;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class ProvidesInnerPresenterFactory implements Factory<SocialDuaPresenter> {
    private final Provider<SocialDuaView> viewProvider;

    private final Provider<SocialDuaInteractor> interactorProvider;

    private final Provider<MessageCallback> messageCallbackProvider;

    public ProvidesInnerPresenterFactory(Provider<SocialDuaView> viewProvider, Provider<SocialDuaInteractor> interactorProvider, Provider<MessageCallback> messageCallbackProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public SocialDuaPresenter get() {
        // Every get call asks all three providers again. Whether their objects are shared depends
        // on each provider's scope.
        return provideInnerPresenter(viewProvider.get(), interactorProvider.get(), messageCallbackProvider.get());
    }

    public static ProvidesInnerPresenterFactory create(Provider<SocialDuaView> viewProvider, Provider<SocialDuaInteractor> interactorProvider, Provider<MessageCallback> messageCallbackProvider) {
        return new ProvidesInnerPresenterFactory(viewProvider, interactorProvider, messageCallbackProvider);
    }

    public static SocialDuaPresenter provideInnerPresenter(
            SocialDuaView view, SocialDuaInteractor interactor, MessageCallback messageCallback) {
        SocialDuaPresenter presenter = SocialDuaPresenterFactory.createPresenter(view, interactor, messageCallback);
        // A null presenter from SocialDuaPresenterFactory is turned into a NullPointerException
        // with this message here.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

}
