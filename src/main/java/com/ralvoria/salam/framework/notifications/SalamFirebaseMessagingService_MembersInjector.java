package com.ralvoria.salam.framework.notifications;

import app.prayer.api.MessageCallback;
import lib.salam.core.data.analytics.Analytics;
import app.repository.DataRepository;
import app.repository.NotificationHandler;

public final class SalamFirebaseMessagingService_MembersInjector
        implements injection.Injector<SalamFirebaseMessagingService> {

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
