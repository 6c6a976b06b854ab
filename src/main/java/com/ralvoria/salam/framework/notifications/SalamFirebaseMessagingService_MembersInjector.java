/*
 * Sets the four @Inject fields of SalamFirebaseMessagingService from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers asks each provider once and
 * passes the result to a static inject method that assigns the field directly. The service's
 * fields stay null until injectMembers has run on it, so it must run before onMessageReceived or
 * onNewToken use them.
 */
package com.ralvoria.salam.framework.notifications;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;
import lib.salam.core.data.analytics.Analytics;
import app.repository.DataRepository;
import app.repository.NotificationHandler;

public final class SalamFirebaseMessagingService_MembersInjector
        implements MembersInjector<SalamFirebaseMessagingService> {
    /**
     * Providers are kept rather than values, so nothing is obtained until injectMembers runs.
     */
    private final Provider<DataRepository> userRepositoryProvider;

    private final Provider<MessageCallback> loggerProvider;

    private final Provider<Analytics> eventBusProvider;

    private final Provider<NotificationHandler> notificationHandlerProvider;

    public SalamFirebaseMessagingService_MembersInjector(Provider<DataRepository> userRepositoryProvider, Provider<MessageCallback> loggerProvider, Provider<Analytics> eventBusProvider, Provider<NotificationHandler> notificationHandlerProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.eventBusProvider = eventBusProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
    }

    public static MembersInjector<SalamFirebaseMessagingService> create(Provider<DataRepository> userRepositoryProvider, Provider<MessageCallback> loggerProvider, Provider<Analytics> eventBusProvider, Provider<NotificationHandler> notificationHandlerProvider) {
        return new SalamFirebaseMessagingService_MembersInjector(userRepositoryProvider, loggerProvider, eventBusProvider, notificationHandlerProvider);
    }

    @Override
    public void injectMembers(SalamFirebaseMessagingService instance) {
        injectUserRepository(instance, userRepositoryProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectNotificationHandler(instance, notificationHandlerProvider.get());
    }


    /**
     * Direct assignment compiles only because the service fields have package access and this
     * class is in the same package; making a field private breaks these methods.
     */
    public static void injectUserRepository(
            SalamFirebaseMessagingService service, DataRepository userRepository) {
        service.userRepository = userRepository;
    }

    public static void injectLogger(
            SalamFirebaseMessagingService service, MessageCallback logger) {
        service.logger = logger;
    }

    public static void injectEventBus(
            SalamFirebaseMessagingService service, Analytics eventBus) {
        service.eventBus = eventBus;
    }

    public static void injectNotificationHandler(
            SalamFirebaseMessagingService service, NotificationHandler notificationHandler) {
        service.notificationHandler = notificationHandler;
    }
}
