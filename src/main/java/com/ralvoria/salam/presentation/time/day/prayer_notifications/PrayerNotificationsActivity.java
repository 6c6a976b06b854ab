/*
 * Screen that lists the alert sounds for one prayer and lets the user preview, download and pick
 * one. It stays passive: lifecycle events, taps and download requests go to the injected
 * presenter, which calls back through NotificationsView to play audio, refresh rows, register the
 * download receiver and close. The prayer item and index arrive as extras built by createIntent
 * and are handed to the presenter in onCreate. The playback methods share one MediaPlayer, and it
 * is reset or replaced before each new source.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.api.Options;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.utils.NetworkUtils;
import com.ralvoria.salam.presentation.time.common.RingtoneNotificationsAdapter;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PrayerNotificationsActivity extends BaseActivity implements NotificationsView, RingtoneNotificationsAdapter.Downloader {

    private static String PRAYER_INDEX_EXTRA = "PRAYER_INDEX";
    private static String PRAYER_EXTRA = "PRAYER";

    /**
     * Must be set before onCreate runs, since onCreate and setupToolbar call into it.
     */
    @Inject
    PrayerNotificationsPresenter presenter;

    TextView toolbarTitle;

    Toolbar toolbar;

    RecyclerView prayerSoundsList;

    /**
     * Rebuilt on each showSounds call: once when the prayer loads, and again if the stored
     * ringtone loads.
     */
    private RingtoneNotificationsAdapter adapter;
    /**
     * playUri reuses this player as is, so it must be idle, as stopPlayback leaves it, before a
     * new source is set.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Created once so that register and unregister refer to the same receiver instance.
     */
    BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver(this);

    public static Intent createIntent(Context context, PrayerItem prayerItem, int index) {
        Intent intent = new Intent(context, PrayerNotificationsActivity.class);
        intent.putExtra(PRAYER_INDEX_EXTRA, index);
        intent.putExtra(PRAYER_EXTRA, Parcels.wrap(prayerItem));
        return intent;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.alert_sound));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> presenter.onClose());
    }

    @Override
    public void unregisterDownloadReceiver() {
        if (downloadReceiver != null) unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onBackPressed() {
        presenter.onClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer_notifications);
        // Binding must follow setContentView so the ids resolve, and must come before
        // setupToolbar, which uses the bound views.
        ButterKnife.bind(this);
        setupToolbar();
        // A missing index extra falls back to 1.
        presenter.loadPrayer(Parcels.unwrap(getIntent().getParcelableExtra(PRAYER_EXTRA)), getIntent().getIntExtra(PRAYER_INDEX_EXTRA, 1));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter responds by registering the download receiver, and onStop undoes it, so
        // completions arrive only while the screen is started.
        presenter.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onActivityStop();
    }

    @Override
    public void registerDownloadReceiver() {
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void refreshItem(int position){
        adapter.notifyItemChanged(position);
    }

    @Override
    public long enqueueRingtoneDownload(String url) {
        // Without storage permission, it requests it with code 0 and returns 0. A grant then lets
        // the presenter retry the remembered url.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            return 0;
        } else {
            // When offline, it shows a dialog and falls through to return 0, and nothing is
            // enqueued or retried.
            if (!NetworkUtils.isNetworkConnected(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.no_internet_title)
                        .setMessage(R.string.no_internet_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                        });
                builder.create().show();
            } else {
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                String mime = MimeTypeMap.getFileExtensionFromUrl(url);
                String fileName = URLUtil.guessFileName(url, null, mime);
                request.setTitle("WeSalam");
                request.setDescription(url);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saves into a fixed subfolder of the public Ringtones directory, the same
                // subfolder the presenter's buildDownloadPath looks in for local playback.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_RINGTONES, "WeSalam/" + fileName);
                request.setMimeType("audio/*");
                return downloadManager.enqueue(request);
            }
        }
        return 0;
    }

    @Override
    public long enqueueDownload(String url) {
        return presenter.startDownload(url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and the request code is not. A grant requested by
        // playLocalFile therefore also retries any remembered download.
        if (grantResults.length > 0 && permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            presenter.retryDownload();
        }
    }

    @Override
    public void markDownloadStarted(int index) {
        presenter.setDownloadIndex(index);
    }

    @Override
    public void stopPlayback() {
        //Stop the media player
        if (mediaPlayer != null) {
            // A stopped player cannot take a new data source, so it is released and replaced with
            // a fresh idle one for the next playUri.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stopPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released and nulled here. stopPlayback and playLocalFile check for null before using it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void playUri(Uri uri) {
        // A null uri plays nothing, and an IOException from the source is only logged.
        if (uri != null) {
            try {
                mediaPlayer.setDataSource(this, uri);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void playLocalFile(String path) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            // Replaces the player outright, so this path does not depend on stopPlayback having
            // reset it.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(this, Uri.fromFile(new File(path)));
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void trackReminderSwitch(int prayerIndex, boolean changed) {
        // The tracked name is the prayer name at prayerIndex in Options.prayerNames.
        analytics.trackPrayerReminderSwitch(Options.prayerNames[prayerIndex], changed);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showSounds(List<Sound> sounds, int selectedIndex) {
            adapter = new RingtoneNotificationsAdapter(sounds, selectedIndex, this);
            adapter.setListener((position, event) -> {
                // The Ringtones root is resolved on each tap and passed along so the presenter can
                // build local file paths.
                String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getPath();
                presenter.onSoundSelected(root, position, event);
            });
            prayerSoundsList.setLayoutManager(new LinearLayoutManager(this));
            prayerSoundsList.setAdapter(adapter);
    }

}
