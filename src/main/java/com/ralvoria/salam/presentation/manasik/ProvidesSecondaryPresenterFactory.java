/*
 * Produces a ManasikPresenter from three inputs. get asks the view, interactor and
 * message-callback providers once each, in that order, and passes the results to
 * provideSecondaryPresenter. That static method builds the presenter through
 * ManasikModule.createPresenter and rejects a null result. The static method can also be called
 * directly with ready-made arguments.
 */
package com.ralvoria.salam.presentation.manasik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class ProvidesSecondaryPresenterFactory implements Factory<ManasikPresenter> {
    private final Provider<ManasikView> viewProvider;

    private final Provider<SyncInteractor> interactorProvider;

    private final Provider<MessageCallback> messageCallbackProvider;

    public ProvidesSecondaryPresenterFactory(Provider<ManasikView> viewProvider, Provider<SyncInteractor> interactorProvider, Provider<MessageCallback> messageCallbackProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public ManasikPresenter get() {
        // Every get call asks all three providers again. Whether the returned objects are shared
        // depends on how those providers are scoped.
        return provideSecondaryPresenter(viewProvider.get(), interactorProvider.get(), messageCallbackProvider.get());
    }

    public static ProvidesSecondaryPresenterFactory create(Provider<ManasikView> viewProvider, Provider<SyncInteractor> interactorProvider, Provider<MessageCallback> messageCallbackProvider) {
        return new ProvidesSecondaryPresenterFactory(viewProvider, interactorProvider, messageCallbackProvider);
    }


    public static ManasikPresenter provideSecondaryPresenter(
            ManasikView view, SyncInteractor interactor, MessageCallback messageCallback) {
        ManasikPresenter presenter = ManasikModule.createPresenter(view, interactor, messageCallback);
        // A null from ManasikModule.createPresenter ends here in a NullPointerException with this
        // message.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
