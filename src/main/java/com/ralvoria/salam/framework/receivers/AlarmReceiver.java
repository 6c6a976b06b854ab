/*
 * Receives alarm broadcasts, vibrates, and posts a notification. A Quran planner alarm is shown at
 * once from string resources; any other alarm first fetches the user location, and
 * LocationNotificationCallback fills the fields and calls showNotification. The fields below are
 * the shared state between the two classes and must all be set before showNotification reads them.
 */
package com.ralvoria.salam.framework.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;
import app.repository.DataRepository;

import com.ralvoria.salam.R;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Locale;

import javax.inject.Inject;

public class AlarmReceiver extends DaggerBroadcastReceiver {
  /**
   * Doubles as the PendingIntent request code and the notify id, so a later notification with the
   * same id replaces the earlier one.
   */
  int notificationId;
  String title;
  String message;
  /**
   * Raw sound string from the alarm intent; sound holds the parsed Uri, and a null sound gives a
   * channel with no sound.
   */
  String soundUri;
  Uri sound;
  @Inject
  SettingsStore languageManager;
  @Inject
  DataRepository locationProvider;
  String channelId;
  int icon;
  Locale locale;
  @Inject
  MessageCallback errorLogger;

  final void showNotification(Context context, Intent notificationIntent) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    String activeChannelId = channelId;
    if (Build.VERSION.SDK_INT >= 26) {
      // A reused channel id brings back the old channel settings, so the id also carries the
      // current sound and other channels with this name are removed.
      activeChannelId = channelId + "_" + String.valueOf(sound).hashCode();
      for (NotificationChannel old : notificationManager.getNotificationChannels()) {
        // Old channels are matched by visible name rather than id, because each was created with
        // channelId as its name.
        if (channelId.equals(String.valueOf(old.getName()))
            && !old.getId().equals(activeChannelId)) {
          notificationManager.deleteNotificationChannel(old.getId());
        }
      }
      // channelId serves as the channel's visible name and its description.
      NotificationChannel channel = new NotificationChannel(
          activeChannelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
      channel.setDescription(channelId);
      channel.enableLights(true);
      channel.setSound(sound, new AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
      notificationManager.createNotificationChannel(channel);
    }
    // Below Android 8 activeChannelId is still the plain channelId, and NotificationCompat ignores
    // the channel there.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, activeChannelId);
    builder.setContentTitle(this.title);
    builder.setTicker(message);
    builder.setContentText(message);
    builder.setSmallIcon(icon);
    // Only takes effect before Android 8; from then on the channel's sound is used.
    builder.setSound(sound);
    builder.setLargeIcon(BitmapFactory.decodeResource(
        context.getResources(), R.mipmap.ic_launcher));
    // NEW_TASK is needed because the activity is started from a receiver's context rather than an
    // activity.
    notificationIntent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    builder.setAutoCancel(true);
    // The notification id is the request code, so each kind of notification keeps its own extras
    // and only a notification that replaces one of its kind overwrites them.
    builder.setContentIntent(PendingIntent.getActivity(
        context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    // Planner reminders always use id 0, so each new one replaces the previous one.
    notificationManager.notify(notificationId, builder.build());
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Fills the injected fields before the location lookup below needs locationProvider.
    dagger.android.AndroidInjection.inject(this, context);
    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    // Vibrates for 1000 ms on every alarm, before either branch runs.
    vibrator.vibrate(1000);
    // MainActivity is named rather than referenced, so this receiver builds without the screens.
    Intent startAppIntent = new Intent().setClassName(context, "com.ralvoria.salam.presentation.main.MainActivity");
    // Either planner flag selects the local path, which needs no location.
    if (intent.getBooleanExtra("quranPlaner", false)
        || intent.getBooleanExtra("quranPlanerRamadan", false)) {
      this.message = context.getResources()
          .getString(R.string.planner_local_notification_body);
      this.title = context.getResources()
          .getString(R.string.planner_local_notification_title);
      channelId = this.title;
      // The planner icon comes from its own extra and is -1 when the extra is absent.
      icon = intent.getIntExtra("ALARM_PLANER_ICON_KEY", -1);
      notificationId = 0;
      sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      // Tells the started screen that it was opened from a planner reminder.
      startAppIntent.putExtra("reminder", true);
      showNotification(context, startAppIntent);
    } else {
      // The notification is posted later, when the location arrives, possibly after onReceive has
      // returned.
      locationProvider.observeUserLocation(new LocationNotificationCallback(
          this, context, intent, startAppIntent));
    }
    super.onReceive(context, intent);
  }
}
