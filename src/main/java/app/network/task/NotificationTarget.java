/*
 * Receives the result of the icon load and posts the notification in either case: with the bitmap
 * as the large icon when it loads, and without one when it fails. Both paths build the same
 * notification from the fields of NotificationImageCallback and then record the receipt with the
 * analytics tracker.
 */
package app.network.task;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.prayer.api.Options;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.ralvoria.salam.R;

class NotificationTarget extends CustomViewTarget<ImageView, Bitmap> {
    final NotificationImageCallback parent;

    NotificationTarget(NotificationImageCallback parent, ImageView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(parent.presenter.context, parent.channelId)
                .setSmallIcon(R.drawable.icon_salam_notification)
                .setContentTitle(parent.title)
                .setContentText(parent.body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(parent.sound)
                .setColor(ContextCompat.getColor(parent.presenter.context, R.color.colorPrimaryDark))
                .setContentIntent(parent.contentIntent);

        // Every notification uses id 100, so a new one replaces whichever earlier notification
        // from this class is still showing. The analytics name comes from
        // Options.notificationTypes at the type's ordinal, so that array needs one entry per
        // NotificationType value that can occur.
        parent.notificationManager.notify(100, builder.build());
        // add analytics
        parent.presenter.analytics.trackPushNotificationReceive(Options.notificationTypes[NotificationDisplayer.getNotificationType(parent.data.getType()).ordinal()]);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable errorDrawable) {
        // Called when the load is cleared. It only logs an empty warning and posts no
        // notification.
        parent.presenter.errorLogger.showWarning("");
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        NotificationCompat.Builder builder;
        builder = new NotificationCompat.Builder(parent.presenter.context, parent.channelId)
                .setSmallIcon(R.drawable.icon_salam_notification)
                .setLargeIcon(resource)
                .setContentTitle(parent.title)
                .setContentText(parent.body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(parent.sound)
                .setColor(ContextCompat.getColor(parent.presenter.context, R.color.colorPrimaryDark))
                .setContentIntent(parent.contentIntent);

        // Uses the same id 100 as the failure path, so only the latest of these notifications
        // stays visible.
        parent.notificationManager.notify(100, builder.build());
        // add analytics
        parent.presenter.analytics.trackPushNotificationReceive(Options.notificationTypes[NotificationDisplayer.getNotificationType(parent.data.getType()).ordinal()]);

    }


}
