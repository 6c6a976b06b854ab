/*
 * Opens PrayerNotificationsActivity for a Dhuhr PrayerItem and picks rows in its sound list, then
 * checks what each choice leaves behind. These are a Ringtones row plus an AlarmReceiver alarm
 * marked as a prayer alarm, an alarm whose sound is a file on external storage, or a download row
 * that becomes a choice after the storage grant and a download-complete broadcast. The main looper
 * is idled after setup and after clicks, so posted adapter updates and scheduling have run before
 * the checks.
 */
package com.ralvoria.salam.presentation.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.receivers.AlarmReceiver;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The athan settings of one prayer, opened as the prayers list opens them. */
@RunWith(RobolectricTestRunner.class)
public class PrayerNotificationsActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void choosingASoundStoresItAndSetsThePrayersAlarm() {
    // Every media source reports 1000 ms and no preparation delay, so previewing the chosen sound
    // works in the shadow player.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    PrayerItem dhuhr = new PrayerItem("Dhuhr", "23:59", false, true, "dhuhr", 3);
    PrayerNotificationsActivity screen = Robolectric.buildActivity(PrayerNotificationsActivity.class,
        PrayerNotificationsActivity.createIntent(app, dhuhr, 3)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView sounds = screen.findViewById(R.id.prayerSoundsList);
    sounds.findViewHolderForAdapterPosition(2).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY)) {
      // Exactly one Ringtones row for DHUHR, so the choice is stored once.
      assertEquals(1, DatabaseUtils.queryNumEntries(db, "Ringtones", "id='DHUHR'"));
    }
    ShadowAlarmManager.ScheduledAlarm alarm =
        shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE)).peekNextScheduledAlarm();
    assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    assertEquals("prayer", shadowOf(alarm.operation).getSavedIntent().getStringExtra("ALARM_NOTIF_ENTITY"));
  }

  /**
   * Same setup as the first test, but without setting a media info provider.
   */
  private PrayerNotificationsActivity openDhuhr() {
    PrayerItem dhuhr = new PrayerItem("Dhuhr", "23:59", false, true, "dhuhr", 3);
    PrayerNotificationsActivity screen = Robolectric.buildActivity(PrayerNotificationsActivity.class,
        PrayerNotificationsActivity.createIntent(app, dhuhr, 3)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  @Test
  public void aDownloadedAthanChosenForAPrayerIsTheFileItsAlarmPlays() throws Exception {
    // Where DownloadManager saved the Egypt athan (the Ringtones/WeSalam/ destination of the download).
    File athan = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "WeSalam/Adhan_Egypt_Full.mp3");
    // The file is created, empty, before the screen opens, so that athan is already present on
    // storage when the row is clicked.
    athan.getParentFile().mkdirs();
    athan.createNewFile();
    RecyclerView sounds = openDhuhr().findViewById(R.id.prayerSoundsList);
    sounds.findViewHolderForAdapterPosition(6).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    ShadowAlarmManager.ScheduledAlarm alarm =
        shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE)).peekNextScheduledAlarm();
    // The alarm's sound extra carries the file's path itself.
    assertEquals(athan.getPath(), shadowOf(alarm.operation).getSavedIntent().getStringExtra("ALARM_SOUND_URI_KEY"));
  }

  @Test
  public void aDownloadRetriedAfterTheStoragePermissionMarksItsOwnRow() {
    PrayerNotificationsActivity screen = openDhuhr();
    RecyclerView sounds = screen.findViewById(R.id.prayerSoundsList);
    // Row 7 needs storage permission to download; the grant and the permission result are then
    // delivered by hand, with request code 0.
    sounds.findViewHolderForAdapterPosition(7).itemView.performClick();
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    screen.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
        new int[] {PackageManager.PERMISSION_GRANTED});
    // Sent through the application, so the completion reaches whatever receiver the screen
    // registered before the adapter is checked.
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    shadowOf(Looper.getMainLooper()).idle();

    // The Yusuf Islam row is now a choice (view type 0), no longer a download.
    assertEquals(0, sounds.getAdapter().getItemViewType(7));
  }
}
