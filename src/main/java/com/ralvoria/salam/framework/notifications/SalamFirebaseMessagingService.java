package com.ralvoria.salam.framework.notifications;

import app.prayer.api.MessageCallback;
import lib.salam.core.data.analytics.Analytics;
import app.core.common.data.presentation.events.UpdateContentEvent;
import app.repository.DataRepository;
import app.repository.NotificationHandler;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Handles incoming FCM data messages and token refreshes. Its fields are filled by
 * AndroidInjection in onCreate.
 */
public class SalamFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    DataRepository userRepository;
    @Inject
    MessageCallback logger;
    @Inject
    Analytics eventBus;
    @Inject
    NotificationHandler notificationHandler;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // An "update_content" action is posted as an UpdateContentEvent, on which MainActivity
        // starts the content sync, and then returns. Such messages never reach notificationHandler.
        if (remoteMessage.getData() != null
                && remoteMessage.getData().get("action") != null
                && remoteMessage.getData().get("action").equals("update_content")) {
            eventBus.track(new UpdateContentEvent());
            return;
        }
        // Every other data payload goes to the notification handler.
        if (remoteMessage.getData() != null) {
            notificationHandler.onMessageReceived(remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        logger.showWarning("OnNewToken");

        // The supplier returns the advertising id, or an empty one when Play Services or I/O fails
        // (Rx passes no null on); TokenRegistrationCallback then generates an id. AdvertisingIdClient
        // must not be called on the main thread.
        userRepository.registerDevice(() ->
        {
            try {
                final AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(this);
                return info.getId();
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }
            return "";
        }, new TokenRegistrationCallback(this, token));
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are set before any message or token
        // callback uses them.
        AndroidInjection.inject(this);
        super.onCreate();
    }
}
