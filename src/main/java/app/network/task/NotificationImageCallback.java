/*
 * Carries everything needed to post one notification from NotificationDisplayer to the image load.
 * Its onNext runs once on the main thread and starts loading the icon URL as a bitmap into a
 * throwaway ImageView through NotificationTarget. NotificationTarget reads these fields back to
 * build and post the notification.
 */
package app.network.task;

import android.app.PendingIntent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import com.ralvoria.salam.framework.api.entity.Notification;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class NotificationImageCallback implements Observer<Integer> {
    final NotificationDisplayer presenter;
    final String imageUrl;
    final String channelId;
    final String title;
    final String body;
    final Uri sound;
    final PendingIntent contentIntent;
    final NotificationManagerCompat notificationManager;
    final Notification.NotificationData data;

    NotificationImageCallback(NotificationDisplayer presenter, String imageUrl,
                              String channelId, String title, String body, Uri sound,
                              PendingIntent contentIntent,
                              NotificationManagerCompat notificationManager,
                              Notification.NotificationData data) {
        this.presenter = presenter;
        this.imageUrl = imageUrl;
        this.channelId = channelId;
        this.title = title;
        this.body = body;
        this.sound = sound;
        this.contentIntent = contentIntent;
        this.notificationManager = notificationManager;
        this.data = data;
    }

    @Override
    public void onNext(Integer value) {
        ImageView imageView = new ImageView(presenter.context);
        // The view is never attached, so its 300 by 300 pixel layout params give the image target
        // its size.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(300, 300);
        imageView.setLayoutParams(params);
        ImageLoader.getInstance().loadBitmapInto(presenter.context, imageUrl, new NotificationTarget(this, imageView));
    }

    @Override
    public void onError(Throwable e) {
        // Errors from the triggering Observable go to the error logger; a failed image load is
        // handled in NotificationTarget instead.
        presenter.errorLogger.showError(e);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }}
