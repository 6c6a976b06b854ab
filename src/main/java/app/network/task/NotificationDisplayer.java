/*
 * Turns an incoming push payload into a shown notification. The string map is converted to
 * NotificationData through a Gson tree, a channel is chosen from the type code and, on Android O
 * and later, created on demand. An Intent to the splash screen carries the type, the id and any
 * non-empty link or social ids as extras. Title, body and icon URL are taken in the language from
 * settings. A one-item Observable on the main thread then hands everything to
 * NotificationImageCallback, which loads the icon and posts the notification through
 * NotificationTarget.
 */
package app.network.task;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import app.prayer.api.AnalyticsTracker;
import app.prayer.api.MessageCallback;
import app.repository.DataRepository;
import app.repository.NotificationHandler;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Notification;
import com.ralvoria.salam.framework.api.entity.Notification.NotificationData;

import io.reactivex.Observable;

import java.util.Map;

public class NotificationDisplayer implements NotificationHandler {
    private DataRepository settings;
    Context context;
    MessageCallback errorLogger;
    AnalyticsTracker analytics;

    public NotificationDisplayer(DataRepository settings, Context context,
                                 MessageCallback errorLogger,
                                 AnalyticsTracker analytics) {
        this.settings = settings;
        this.context = context;
        this.errorLogger = errorLogger;
        this.analytics = analytics;
    }

    /**
     * Going through a JSON tree lets Gson fill NotificationData from the flat map by matching keys
     * to the class's serialized field names; keys with no matching field are ignored.
     */
    private NotificationData toNotificationData(Map<String, String> input) {
        Gson gson = new Gson();
        JsonElement asTree = gson.toJsonTree(input);
        return gson.fromJson(asTree, NotificationData.class);
    }

    @Override
    public void onMessageReceived(Map<String, String> data) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        NotificationData notificationData = toNotificationData(data);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String channelName;

        // The four social codes share one channel name. Every other code picks a name from the
        // notification_channels array by enum ordinal, with unknown codes mapped to GENERAL, so
        // the array needs an entry for each ordinal that can occur.
        if(notificationData.getType() == NotificationType.SOCIAL_REPLY.getCode()
                || notificationData.getType() == NotificationType.SOCIAL_VOTE.getCode()
                || notificationData.getType() == NotificationType.SOCIAL_DUA.getCode()
                || notificationData.getType() == NotificationType.OPEN_SOCIAL_DUA_SCREEN.getCode()){
            channelName  =  context.getString(R.string.notification_channel_social);
        } else {
            String[] channelArray = context.getResources().getStringArray(R.array.notification_channels);
            channelName = channelArray[getNotificationType(notificationData.getType()).ordinal()];
        }
        String channelNameId = "" + channelName;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // The channel stored under the bare name is removed before the suffixed one is looked
            // up.
            NotificationChannel oldChannel = notificationManager.getNotificationChannel(channelNameId);
            if (oldChannel != null) {
                notificationManager.deleteNotificationChannel(oldChannel.getId());
            }

            String channelVersion = "1.0.1";
            // Android fixes a channel's sound and importance once the channel exists, so these
            // settings apply only at creation. A channel named X gets the id X1.0.1; it is created
            // once, then found and reused for later messages.
            channelNameId = channelName + channelVersion;
            NotificationChannel channel = notificationManager.getNotificationChannel(channelNameId);
            if (channel == null) {
                channel = new NotificationChannel(channelNameId, channelName, NotificationManager.IMPORTANCE_HIGH);

                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();

                // The description shown in system settings is the channel id itself.
                channel.setDescription(channelNameId);
                channel.enableLights(true);
                channel.setSound(notificationSound, attributes);

                notificationManager.createNotificationChannel(channel);
            }
        }

        // SplashActivity is named rather than referenced, so this class builds without the screens.
        Intent intent = new Intent().setClassName(context, "com.ralvoria.salam.presentation.splash.SplashActivity");
        // Type and id are always added. The optional extras below are added only when non-null and
        // non-empty, so an empty value never becomes a key.
        intent.putExtra("notification_type", notificationData.getType());
        intent.putExtra("notification_id", notificationData.getId());


        if (notificationData.getWeblink() != null && !notificationData.getWeblink().isEmpty())
            intent.putExtra("notification_url", notificationData.getWeblink());
        if (notificationData.getTopicId() != null && !notificationData.getTopicId().isEmpty()) {
            intent.putExtra("notification_topic_id", notificationData.getTopicId());
        }
        if (notificationData.getCommentId() != null && !notificationData.getCommentId().isEmpty()) {
            intent.putExtra("notification_comment_id", notificationData.getCommentId());
        }
        if (notificationData.getMyDuaId() != null && !notificationData.getMyDuaId().isEmpty()) {
            intent.putExtra("notification_social_dua_id", notificationData.getMyDuaId());
        }
        if (notificationData.getMyDuaListId() != null && !notificationData.getMyDuaListId().isEmpty()) {
            intent.putExtra("notification_social_dua_list_id", notificationData.getMyDuaListId());
        }

        // A distinct request code per message gives each notification its own PendingIntent, so
        // a later message does not overwrite the extras of an earlier one.
        PendingIntent contentIntent =
                PendingIntent.getActivity(context,
                        (int) System.currentTimeMillis(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        // A content key missing from the returned map makes that part null.
        Map<String, String> contents = notificationData.getNotificationContent(settings.getLanguageCode());

        String title = contents.get(Notification.content.TITLE.name());
        String body = contents.get(Notification.content.BODY.name());
        String imageUrl = contents.get(Notification.content.ICON.name());

        final String channelId = channelNameId;


        // The value 1 is ignored. The Observable makes NotificationImageCallback.onNext run on the
        // main thread, where it builds an ImageView.
        Observable.fromCallable(() -> 1)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NotificationImageCallback(this, imageUrl, channelId, title, body, notificationSound, contentIntent, notificationManager, notificationData));
    }

    /**
     * Maps a payload type code to its enum by comparing it against each constant's code in turn;
     * any code without a match falls back to GENERAL. The result's ordinal indexes both the
     * channel-name array and the analytics names in Options.
     */
    public static NotificationType getNotificationType(int code) {
        if (code == NotificationType.GENERAL.getCode()) return NotificationType.GENERAL;
        else if (code == NotificationType.EVENT.getCode()) return NotificationType.EVENT;
        else if (code == NotificationType.QURAN.getCode()) return NotificationType.QURAN;
        else if (code == NotificationType.MY_DUA.getCode()) return NotificationType.MY_DUA;
        else if (code == NotificationType.PROFILE.getCode()) return NotificationType.PROFILE;
        else if (code == NotificationType.UPDATE_APP.getCode()) return NotificationType.UPDATE_APP;
        else if (code == NotificationType.TOPICS.getCode()) return NotificationType.TOPICS;
        else if (code == NotificationType.WEBLINK.getCode()) return NotificationType.WEBLINK;
        else if (code == NotificationType.OPEN_SOCIAL_DUA_SCREEN.getCode())
            return NotificationType.OPEN_SOCIAL_DUA_SCREEN;
        else if (code == NotificationType.SOCIAL_REPLY.getCode())
            return NotificationType.SOCIAL_REPLY;
        else if (code == NotificationType.SOCIAL_VOTE.getCode())
            return NotificationType.SOCIAL_VOTE;
        else if (code == NotificationType.SOCIAL_DUA.getCode())
            return NotificationType.SOCIAL_DUA;
        else return NotificationType.GENERAL;
    }

}
