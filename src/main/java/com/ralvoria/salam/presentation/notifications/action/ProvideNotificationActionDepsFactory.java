/*
 * Supplies NotificationActionDeps for injection: get() takes a DataRepository from sourceProvider
 * and passes it to provideDeps, which builds the deps through NotificationActionModule and rejects
 * null. Nothing is cached, so every get() builds a new NotificationActionDepsImpl.
 */
package com.ralvoria.salam.presentation.notifications.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.DataRepository;

public final class ProvideNotificationActionDepsFactory
        implements Factory<NotificationActionDeps> {
    private final Provider<DataRepository> sourceProvider;

    public ProvideNotificationActionDepsFactory(Provider<DataRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public NotificationActionDeps get() {
        return provideDeps(sourceProvider.get());
    }

    public static ProvideNotificationActionDepsFactory create(Provider<DataRepository> sourceProvider) {
        return new ProvideNotificationActionDepsFactory(sourceProvider);
    }

    /**
     * Delegates to NotificationActionModule.provideDeps and passes the result to Preconditions.checkNotNull before
     * returning it.
     */
    public static NotificationActionDeps provideDeps(DataRepository source) {
        final NotificationActionDeps deps = NotificationActionModule.provideDeps(source);
        // A null result throws NullPointerException with this message.
        Preconditions.checkNotNull(deps, "Cannot return null from a non-@Nullable @Provides method");
        return deps;
    }
}
