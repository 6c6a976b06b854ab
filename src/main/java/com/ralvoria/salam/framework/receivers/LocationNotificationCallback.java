/*
 * Finishes an AlarmReceiver notification once the user location arrives. It reads the alarm
 * intent's extras to set the receiver's title, message, channel, id, icon and sound, then calls
 * showNotification. Prayer alarms get a language-dependent message with the city; event alarms get
 * a message from the day count. On error it reports the failure and posts nothing.
 */
package com.ralvoria.salam.framework.receivers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Arrays;

class LocationNotificationCallback extends DisposableSingleObserver<UserLocation> {
  final AlarmReceiver receiver_field;
  final Context context;
  final Intent intent;
  final Intent notificationIntent;

  LocationNotificationCallback(AlarmReceiver receiver,
                                      Context context,
                                      Intent intent,
                                      Intent notificationIntent) {
    this.receiver_field = receiver;
    this.context = context;
    this.intent = intent;
    this.notificationIntent = notificationIntent;
  }

  @Override
  public void onSuccess(UserLocation userLocation) {
    receiver_field.locale = context.getResources().getConfiguration().locale;
    String cityName = userLocation.getCityName();
    ArrayList<String> prayerNames = new ArrayList<>(
        Arrays.asList(context.getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)));
    // Default title for any entity; the event branch rereads the same key.
    String title = intent.getStringExtra("ALARM_TITLE_KEY");
    receiver_field.title = title;
    String entity = intent.getStringExtra("ALARM_NOTIF_ENTITY");
    // Stays empty unless a branch sets it, so an event three days away, or an unknown entity, gets
    // empty text.
    receiver_field.message = "";
    if (entity != null && entity.equals("prayer")) {
      notificationIntent.putExtra("notification", "prayer");
      // Indexes the prayer name array, with both a missing extra and -1 mapped to entry 0; an
      // index past the array's end throws from get.
      int prayerIndex = intent.getIntExtra("ALARM_PRAYER_INDEX", 0);
      if (prayerIndex == -1) {
        prayerIndex = 0;
      }
      // Index 3 is special-cased with a fixed sunrise text and the channel "Sunrise", with no
      // city.
      if (prayerIndex == 3) {
        receiver_field.message = context.getResources().getString(R.string.sunrisePrayer);
        receiver_field.channelId = "Sunrise";
      } else {
        receiver_field.channelId = prayerNames.get(prayerIndex);
        StringBuilder sb = new StringBuilder();
        // Arabic and Urdu use a different word order and put the city before the "in" string.
        if (receiver_field.languageManager.getLanguageCode().equals("ar")
            || receiver_field.languageManager
                .getLanguageCode().equals("ur")) {
          // Right-to-left marks for Arabic and Urdu text
          sb.append("\u200f");
          sb.append(context.getResources().getString(R.string.PrayerNotification));
          sb.append(" \u200f").append(context.getResources().getString(R.string.prayers_tab));
          sb.append(" ").append(prayerNames.get(prayerIndex));
          if (cityName != null) {
            sb.append(" ").append(cityName).append(" ").append(context.getResources().getString(R.string.in));
          }
        } else {
          // For prayer name "Fajr" and city "Cairo" this builds PrayerNotification, " Fajr ",
          // prayers_tab, then " ", the "in" string and " Cairo".
          sb.append(context.getResources().getString(R.string.PrayerNotification));
          sb.append(" ").append(prayerNames.get(prayerIndex));
          sb.append(" ").append(context.getResources().getString(R.string.prayers_tab));
          if (cityName != null) {
            sb.append(" ").append(context.getResources().getString(R.string.in)).append(" ").append(cityName);
          }
        }
        receiver_field.message = sb.toString();
      }
    } else if (entity != null && entity.equals("event")) {
      notificationIntent.putExtra("notification", "event");
      intent.getStringExtra("ALARM_EVENT_ID");
      String eventTitle = intent.getStringExtra("ALARM_TITLE_KEY");
      int daysNumber = intent.getIntExtra("ALARM_EVENT_DAYS_NUMBER", 0);
      receiver_field.title = eventTitle;
      // Only 2, 7 and 14 days have text; any other count leaves the message empty.
      if (daysNumber == 2) {
        receiver_field.message = context.getString(R.string.in_two_days);
      } else if (daysNumber == 7) {
        receiver_field.message = context.getString(R.string.in_one_week);
      } else if (daysNumber == 14) {
        receiver_field.message = context.getString(R.string.in_two_weeks);
      }
      // All events share one channel named "event".
      receiver_field.channelId = entity;
    }
    // Defaults to 1 when the extra is missing, so such alarms replace one another.
    receiver_field.notificationId = intent.getIntExtra("ALARM_NOTIF_ID_KEY", 1);
    receiver_field.soundUri = intent.getStringExtra("ALARM_SOUND_URI_KEY");
    receiver_field.icon = intent.getIntExtra("ALARM_ICON_KEY", -1);
    // Because sound is reset here, the null check below always passes and only soundUri decides; a
    // missing or empty string leaves the notification silent.
    receiver_field.sound = null;
    if (receiver_field.sound == null
        && receiver_field.soundUri != null && !receiver_field.soundUri.isEmpty()) {
      receiver_field.sound = Uri.parse(receiver_field.soundUri);
    }
    receiver_field.showNotification(context, notificationIntent);
  }

  @Override
  public void onError(Throwable e) {
    // Errors are passed to the injected callback and no notification is shown.
    receiver_field.errorLogger.showError(e);
  }
}
