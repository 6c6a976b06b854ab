/*
 * Starts a file download through the system DownloadManager for each intent it receives. It then
 * checks that download every 100 ms on a Timer thread and sends its percentage as a local
 * broadcast. The intent supplies the URL, file name, public directory, a caller-chosen int id and
 * a type. The type chooses the broadcast action and which adapter's static isVideoDownloading flag
 * is cleared when polling stops. onHandleIntent returns once the timer is scheduled, and polling
 * carries on in the Timer's own thread.
 */
package com.ralvoria.salam.services;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.adapters.VideosAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class DownloadService extends IntentService {
    /**
     * Values compared with the intent's type extra; each one selects a broadcast action and the
     * adapter flag to reset.
     */
    public static String TIMELINE_TAG = "timeline";
    public static String VIDEOS_ACTIVTY = "videos";

    /**
     * IntentService uses this name for its worker thread.
     */
    public DownloadService() {
        super("Download service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String download_url = intent.getStringExtra("download_url");
        // Spaces become underscores and colons are removed, so "a b:c.mp4" becomes "a_bc.mp4"; the
        // same name goes into the broadcast path.
        final String filename = intent.getStringExtra("filename").replace(" ", "_").replace(":", "");
        final String path = intent.getStringExtra("download_path");
        // Sent back in every broadcast so receivers can match progress to their item; it is 0 when
        // the extra is absent.
        final int download_id = intent.getIntExtra("download_id", 0);
        final String type = intent.getStringExtra("type");
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(download_url));
        request.setTitle("Download file");
        // allowScanningByMediaScanner and this notification visibility setting need API 11 or
        // higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			request.allowScanningByMediaScanner();
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // If the public directory cannot be used, the exception is ignored and the request keeps
        // DownloadManager's default destination.
        try {
            request.setDestinationInExternalPublicDir(path, filename);
        } catch (IllegalStateException ex) {
        }
        final DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the system id used by the queries below; it is separate from the
        // caller's download_id.
        final long downloadId = manager.enqueue(request);
        // A new Timer for each intent; the first check runs at once (delay 0), then every 100 ms.
        Timer timer = new Timer();
        // Poll the download progress and broadcast it until the download completes.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                DownloadManager.Query q = new DownloadManager.Query();
                q.setFilterById(downloadId);
                Cursor cursor = manager.query(q);
                if (!cursor.moveToFirst()) {
                    // The download was removed, e.g. cancelled from its notification.
                    cursor.close();
                    cancel();
                    if (type.equals(TIMELINE_TAG)) {
                        TimelineAdapter.isVideoDownloading = false;
                    } else if (type.equals(VIDEOS_ACTIVTY)) {
                        VideosAdapter.isVideoDownloading = false;
                    }
                    return;
                }
                final int bytes_downloaded = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int total_size = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                cursor.close();
                // Integer percentage that truncates: 1023 of 2048 bytes gives 49. A finished
                // download counts as 100 even when its total size was never known.
                final int dl_progress = status == DownloadManager.STATUS_SUCCESSFUL ? 100
                        : (int) (bytes_downloaded * 100L / total_size);
                // Only these two type values broadcast progress; any other value broadcasts
                // nothing and ends polling.
                if (type.equals(TIMELINE_TAG)) {
                    // The reported path is built from the external storage root, a fixed Salam
                    // folder and the cleaned file name; the download_path extra is not used here.
                    Intent broadcast_intent = new Intent("umrah_download_progress");
                    broadcast_intent.putExtra("download_id", download_id);
                    broadcast_intent.putExtra("progress", dl_progress);
                    broadcast_intent.putExtra("path", Environment.getExternalStorageDirectory() + "/" + "Salam" + "/"
                            + filename);
                    LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(broadcast_intent);
                    // Polling stops on success (progress 100) or on failure; pending or paused
                    // downloads are still checked every 100 ms.
                    if (dl_progress == 100 || status == DownloadManager.STATUS_FAILED) {
                        cancel();
                        TimelineAdapter.isVideoDownloading = false;
                    }
                } else if (type.equals(VIDEOS_ACTIVTY)) {
                    Intent video_broadcast_intent = new Intent("video_download_progress");
                    video_broadcast_intent.putExtra("download_id", download_id);
                    video_broadcast_intent.putExtra("progress", dl_progress);
                    video_broadcast_intent.putExtra("path", Environment.getExternalStorageDirectory() + "/" + "Salam" + "/"
                            + filename);
                    LocalBroadcastManager.getInstance(DownloadService.this).sendBroadcast(video_broadcast_intent);
                    // Same stop rule as the timeline branch, but this one clears the flag on
                    // VideosAdapter.
                    if (dl_progress == 100 || status == DownloadManager.STATUS_FAILED) {
                        cancel();
                        VideosAdapter.isVideoDownloading = false;
                    }
                } else {
                    cancel();
                }
            }
        }, 0, 100);
    }
}
