/*
 * Presenter that holds the sound list for one prayer, saves and applies the user's pick, and
 * routes downloads and playback through NotificationsView. loadPrayer must run first: it sets the
 * prayer index and item and fills sounds, which every later method reads. RingtoneLoadCallback
 * writes selectedIndex from the stored ringtone, and onClose compares that with the last tapped
 * index.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import app.prayer.api.MessageCallback;
import app.prayer.api.SoundSource;

import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.Sound;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class PrayerNotificationsPresenterImpl implements PrayerNotificationsPresenter {

    NotificationsView view;
    MessageCallback errorHandler;
    /**
     * These fields are package-private so RingtoneLoadCallback can read sounds and set
     * selectedIndex.
     */
    List<Sound> sounds;
    int selectedIndex;
    private int prayerIndex;
    private int currentIndex;
    private SoundDataSource soundDataSource;
    private PrayerItem prayerItem;
    private String downloadUrl;
    private int downloadIndex;
    private boolean changed;

    public PrayerNotificationsPresenterImpl(NotificationsView view, SoundDataSource soundDataSource, MessageCallback errorHandler) {
        this.view = view;
        this.soundDataSource = soundDataSource;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onDownloadComplete() {
        sounds.get(downloadIndex).setDownloaded(true);
        view.refreshItem(downloadIndex);
    }

    @Override
    public long startDownload(String downloadUrl) {
        // Remembered so that retryDownload can resend it after storage permission is granted.
        this.downloadUrl = downloadUrl;
        return view.enqueueRingtoneDownload(this.downloadUrl);
    }

    @Override
    public void onStart() {
        view.registerDownloadReceiver();
    }

    @Override
    public void onActivityStop() {
        view.unregisterDownloadReceiver();
    }

    @Override
    public void stopPlayer() {
        view.stopPlayback();
    }

    @Override
    public void retryDownload() {
        if (downloadUrl!=null){
            view.enqueueRingtoneDownload(downloadUrl);
        }
    }

    @Override
    public void loadPrayer(PrayerItem prayerItem, int prayerIndex) {
        this.prayerIndex = prayerIndex;
        this.prayerItem = prayerItem;
        sounds = soundDataSource.getSounds(prayerIndex);
        soundDataSource.loadRingtone(prayerIndex, new RingtoneLoadCallback(this));
        // The list is shown first with selectedIndex as it stands, which is 0 on a fresh
        // presenter. The ringtone callback shows it again with the stored selection.
        view.showSounds(sounds, selectedIndex);
    }

    @Override
    public void onSoundSelected(String root, int soundIndex, int downloadStatus) {
        // The stored path is null when the sound has no uri, an empty string when the uri has no
        // path, and otherwise the uri path.
        String path = sounds.get(soundIndex).getUri() != null ? (sounds.get(soundIndex).getUri().getPath() != null ? sounds.get(soundIndex).getUri().getPath() : "") : null;
        soundDataSource.updateRingtone(prayerIndex, path, new ErrorCallback(this));
        view.stopPlayback();
        // Sounds with no path, or with a content uri, play by uri. The rest play from the file
        // resolved under root.
        if (sounds.get(soundIndex).getPath() == null || sounds.get(soundIndex).getUri() != null && Objects.equals(sounds.get(soundIndex).getUri().getScheme(), "content")) {
            view.playUri(sounds.get(soundIndex).getUri());
        } else {
            view.playLocalFile(buildDownloadPath(root, sounds.get(soundIndex).getPath()));
        }
        // Row 0 applies only by prayer name and counts as no change. Other rows apply through
        // applyRingtone and set changed, and a positive downloadStatus adds the by-name apply
        // first.
        if (soundIndex == 0) {
            soundDataSource.applyRingtoneByName(prayerItem, SoundSource.SoundPrayer.values()[prayerIndex + 1], sounds.get(soundIndex).getUri());
            currentIndex = soundIndex;
            changed = false;
        } else {
            if (downloadStatus > 0) {
                soundDataSource.applyRingtoneByName(prayerItem, SoundSource.SoundPrayer.values()[prayerIndex + 1], sounds.get(soundIndex).getUri());
            }
            soundDataSource.applyRingtone(prayerItem, SoundSource.SoundPrayer.values()[prayerIndex + 1], sounds.get(soundIndex).getUri());
            currentIndex = soundIndex;
            changed = true;
        }
    }

    @Override
    public void onClose() {
        // Tracks only when the last tapped sound differs from the loaded selection.
        if (selectedIndex != currentIndex) view.trackReminderSwitch(prayerIndex, changed);
        view.close();
    }

    @Override
    public void setDownloadIndex(int downloadIndex) {
        this.downloadIndex = downloadIndex;
    }

    private String buildDownloadPath(String root, String filePath) {
        // Keeps only the last path segment, creating the subfolder under root if it is absent. For
        // example, filePath sounds/adhan.mp3 gives adhan.mp3 inside that subfolder.
        String[] splitUrl = filePath.split("/");
        String fileName = splitUrl[splitUrl.length - 1];
        File destinationFile = new File(root, "WeSalam");
        if (!destinationFile.exists()) {
            destinationFile.mkdirs();
        }
        String fullPath = new File(destinationFile, fileName).getPath();
        return fullPath;
    }
}
