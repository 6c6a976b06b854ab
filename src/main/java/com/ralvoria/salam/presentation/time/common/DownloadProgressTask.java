/*
 * Polls DownloadManager for one download id and mirrors it in two progress bars. The Timer runs
 * each pass on its own background thread, so every view change is posted to the UI thread through
 * the adapter's context, which must be an Activity. Polling stops when the status is successful or
 * failed, or when no row exists for the id. In each of those cases both bars are hidden and the
 * shared Timer is cancelled.
 */
package com.ralvoria.salam.presentation.time.common;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.view.View;
import android.widget.ProgressBar;

import java.util.Timer;
import java.util.TimerTask;

class DownloadProgressTask extends TimerTask {
    final long downloadId;
    final DownloadManager downloadManager;
    final ProgressBar progressBar;
    final ProgressBar linearProgressBar;
    /**
     * This is the same Timer that schedules this task, so cancelling it from inside run stops the
     * polling.
     */
    final Timer timer;
    final RingtoneNotificationsAdapter adapter;

    DownloadProgressTask(RingtoneNotificationsAdapter adapter, long downloadId, DownloadManager downloadManager, ProgressBar linearProgressBar, ProgressBar progressBar, Timer timer) {
        this.adapter = adapter;
        this.downloadId = downloadId;
        this.downloadManager = downloadManager;
        this.progressBar = progressBar;
        this.linearProgressBar = linearProgressBar;
        this.timer = timer;
    }

    @Override
    public void run() {
        Cursor cursor = null;
        try {
            // Query download status
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            cursor = downloadManager.query(query);
            cursor.moveToFirst();

            int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

            // If the download has finished, successfully or not, stop the timer
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                ((Activity) adapter.context).runOnUiThread(() -> {
                    linearProgressBar.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                });
                // Cancelling stops future runs only. This run still goes on to post the last
                // progress update, and the cursor is closed below.
                timer.cancel();
            }

            // Update progress
            int progress = (int) ((bytesDownloaded * 100L) / totalBytes);
            ((Activity) adapter.context).runOnUiThread(() -> {
                // The percentage is computed in long math (bytesDownloaded * 100L), so byte counts
                // can't overflow int before the division. For example, 512 of 2048 bytes gives
                // 51200 / 2048 = 25. The bar then animates from its current value over 100 ms,
                // which matches the polling period.
                ObjectAnimator animation = ObjectAnimator.ofInt(linearProgressBar, "progress", linearProgressBar.getProgress(), progress);
                animation.setDuration(100);
                animation.start();
            });

        }
        catch (CursorIndexOutOfBoundsException e) {
            // This is thrown when the query has no row for this id, because moveToFirst then
            // leaves the cursor off any row and the reads above fail.
            e.printStackTrace();
            timer.cancel();
            ((Activity) adapter.context).runOnUiThread(() -> {
                linearProgressBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            });
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
