/*
 * Once a preceding step emits its row count, converts every API notification into a local
 * Notification and inserts the whole list in one call. The resulting ids go to TimestampsObserver,
 * which receives this object as its parent.
 */
package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.Notification;

import java.util.ArrayList;
import java.util.List;

class SaveNotificationsCallback extends BaseObserver<Integer> {
    final AppRepository appContext;
    final List<com.ralvoria.salam.framework.api.entity.Notification> notifications;
    final BaseObserver callback;

    SaveNotificationsCallback(AppRepository appContext, List<com.ralvoria.salam.framework.api.entity.Notification> notifications, BaseObserver callback) {
        this.appContext = appContext;
        this.notifications = notifications;
        this.callback = callback;
    }

    @Override
    public void onNext(Integer rows) {
        // An empty notification list still leads to an insert call, made with an empty list.
        List<Notification> localNotifications = new ArrayList<>();
        Notification localNotification;
        for (com.ralvoria.salam.framework.api.entity.Notification notification : notifications) {
            localNotification = new Notification().fromApiResponse(notification);
            localNotifications.add(localNotification);
        }
        appContext.subscribeSingle(appContext.database.getNotificationDao().insert(localNotifications), new TimestampsObserver(this));
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
