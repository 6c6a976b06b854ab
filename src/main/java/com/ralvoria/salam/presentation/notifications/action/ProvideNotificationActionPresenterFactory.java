/*
 * Supplies NotificationActionPresenter instances for injection: get() draws a view, deps and a
 * message callback from three providers and passes them to providePresenter, which hands them on
 * to NotificationActionModule.providePresenter, producing a new NotificationActionPresenterImpl on
 * each call.
 */
package com.ralvoria.salam.presentation.notifications.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class ProvideNotificationActionPresenterFactory
        implements Factory<NotificationActionPresenter> {
    /**
     * The view and deps providers are typed as Object; their real types are checked only by the
     * casts in providePresenter.
     */
    private final Provider<Object> viewProvider;

    private final Provider<Object> depsProvider;

    private final Provider<MessageCallback> messageCallbackProvider;

    public ProvideNotificationActionPresenterFactory(Provider<Object> viewProvider, Provider<Object> depsProvider, Provider<MessageCallback> messageCallbackProvider) {
        this.viewProvider = viewProvider;
        this.depsProvider = depsProvider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public NotificationActionPresenter get() {
        return providePresenter(viewProvider.get(), depsProvider.get(), messageCallbackProvider.get());
    }

    public static ProvideNotificationActionPresenterFactory create(Provider<Object> viewProvider, Provider<Object> depsProvider, Provider<MessageCallback> messageCallbackProvider) {
        return new ProvideNotificationActionPresenterFactory(viewProvider, depsProvider, messageCallbackProvider);
    }

    public static NotificationActionPresenter providePresenter(Object view, Object deps, MessageCallback messageCallback) {
        // A value that is not a NotificationActionView or NotificationActionDeps fails here with
        // ClassCastException, while null values pass both casts.
        final NotificationActionPresenter presenter = NotificationActionModule.providePresenter((NotificationActionView) view, (NotificationActionDeps) deps, messageCallback);
        // A null result throws NullPointerException with this message.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
