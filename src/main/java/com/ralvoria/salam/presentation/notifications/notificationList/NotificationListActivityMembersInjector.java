/*
 * Sets NotificationListActivity's package-private repository field for Dagger. injectMembers takes
 * a value from the Provider on each call. The static injectRepository lets component code assign a
 * repository it already holds, without a Provider.
 */
package com.ralvoria.salam.presentation.notifications.notificationList;

import app.repository.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationListActivityMembersInjector
        implements MembersInjector<NotificationListActivity> {
    private final Provider<DataRepository> repositoryProvider;

    public NotificationListActivityMembersInjector(Provider<DataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A static factory equal to calling the constructor.
     */
    public static MembersInjector<NotificationListActivity> create(Provider<DataRepository> repositoryProvider) {
        return new NotificationListActivityMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(NotificationListActivity instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(NotificationListActivity instance, DataRepository repository) {
        instance.repository = repository;
    }
}
