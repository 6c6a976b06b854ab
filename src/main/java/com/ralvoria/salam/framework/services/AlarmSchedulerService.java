/*
 * Schedules an alarm per prayer from a background intent. It asks the repository for the user's
 * location, and a chain of callback classes then fetches remote prayer times, saves them and reads
 * them back. The chain ends in one of two scheduleAlarms overloads: the list version when the
 * stored remote prayers are usable, or the location version as a fallback. Both fetch a ringtone
 * per prayer type and pass prayer, type and sound to alarmScheduler. The callbacks reach the
 * injected fields, dateFormatter and prayersObserver through the service reference they carry.
 */
package com.ralvoria.salam.framework.services;

import android.content.Intent;
import android.util.Log;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.List;

import javax.inject.Inject;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.prayer.api.SoundSource.SoundPrayer;
import app.repository.DataRepository;
import common.async.callback.ResultCallback;
import dagger.android.AndroidInjection;
import dagger.android.DaggerIntentService;

public class AlarmSchedulerService extends DaggerIntentService {

  @Inject PrayerSettings settings;
  @Inject DataRepository prayerRepository;
  @Inject SoundSource soundProvider;
  @Inject PrayerItemCallback alarmScheduler;
  @Inject MessageCallback errorReporter;

  /**
   * Set by RescheduleObserver; while it is non-null, later save completions start no further fetch
   * for this service instance.
   */
  ResultCallback<List<RemotePrayer>> prayersObserver;
  /**
   * Parses remote prayer timestamps, which must carry milliseconds and a numeric offset such as
   * +0300.
   */
  DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

  public AlarmSchedulerService() {
    super("AlarmSchedulerService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // The fields must be set before scheduleFromLocation, which reads prayerRepository straight
    // away.
    AndroidInjection.inject(this);
    Log.d("AlarmSchedulerService", " prayerTimes -> onHandleIntent");
    scheduleFromLocation();
  }

  private void scheduleFromLocation() {
    prayerRepository.getCurrentLocation(new UserLocationObserver(this));
  }

  void scheduleAlarms(List<RemotePrayer> remotePrayers) {

    String[] prayerNamesFallback = getResources().getStringArray(R.array.prayerNotificationsFrg_prayers);
    // The list must hold at least prayerNamesFallback.length - 1 items, because the ringtone
    // callback for loop index i reads item i - 1.
    final List<PrayerItem> prayers = settings.getPrayersFromRemote(remotePrayers);

    if (!AppUtils.isRamadan()) {
      soundProvider.saveSound(SoundPrayer.IMSAK, "", new ImsakErrorObserver(this));
    }

    // Runs over every prayer name after "All prayers": i is 1 (Imsak) to 7 (Isha).
    for (int i = 1, size = prayerNamesFallback.length; i < size; i++) {
      // i picks the SoundPrayer by declaration order; the prayers list has no "All" entry, so its
      // item is at i - 1.
      final SoundPrayer prayerType = SoundPrayer.values()[i];
      soundProvider.fetchRingtone(prayerType, new RingtoneObserver(this, prayerType, i, prayers));
    }
  }

  /**
   * Fallback computed from the location; unlike the list overload, its ringtone callbacks drop
   * fetch errors without reporting them.
   */
  void scheduleAlarms(UserLocation location) {

    String[] prayerNamesFallback = getResources().getStringArray(R.array.prayerNotificationsFrg_prayers);
    final List<PrayerItem> prayers = settings.getPrayersForLocation(location);

    if (!AppUtils.isRamadan()) {
      soundProvider.saveSound(SoundPrayer.IMSAK, "", new ImsakLocationErrorObserver(this));
    }

    for (int i = 1, size = prayerNamesFallback.length; i < size; i++) {
      final SoundPrayer prayerType = SoundPrayer.values()[i];
      soundProvider.fetchRingtone(prayerType, new SilentRingtoneObserver(this, prayerType, i, prayers));
    }
  }

  /**
   * Rejects null and any path shorter than two characters: "a" fails, "ab" passes.
   */
  boolean isValidRingtone(String ringtonePath) {
    return ringtonePath != null && (ringtonePath.length() > 1);
  }
}
