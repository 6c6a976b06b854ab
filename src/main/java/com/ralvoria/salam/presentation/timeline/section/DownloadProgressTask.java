/*
 * Polls one DownloadManager download on a Timer thread and mirrors its state into the
 * SubsectionAdapter that scheduled it. Each run queries the row by id and pushes the percentage to
 * the adapter's current progress bar. On success or failure it clears the adapter's downloading
 * flag, hides the bar and cancels the adapter's timer, and success also reports the row position
 * to the listener. The task owns no state of its own: it reads and writes the adapter's
 * package-private fields, so those fields describe a single download at a time.
 */
package com.ralvoria.salam.presentation.timeline.section;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.view.View;

import java.util.TimerTask;

// Updates the adapter's progress bar from the DownloadManager state of one download
class DownloadProgressTask extends TimerTask {

    /**
     * Id from listener.startDownload; an id with no matching row ends in the catch block below.
     */
    final long downloadId;
    final DownloadManager downloadManager;
    /**
     * Adapter position of the tapped row, passed to onVideoDownloaded on success.
     */
    final int position;
    final SubsectionAdapter adapter;

    DownloadProgressTask(SubsectionAdapter adapter, long downloadId, DownloadManager downloadManager, int position) {
        this.adapter = adapter;
        this.downloadId = downloadId;
        this.downloadManager = downloadManager;
        this.position = position;
    }

    @Override
    public void run() {
        Cursor cursor = null;
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // Filtering by id yields at most one row; the result of moveToFirst is not checked, so
            // an empty result surfaces as CursorIndexOutOfBoundsException when the columns are
            // read.
            cursor = downloadManager.query(query);
            cursor.moveToFirst();
            int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                adapter.downloading = false;
                ((Activity) adapter.context).runOnUiThread(() -> adapter.progressBar.setVisibility(View.GONE));
                // The listener is called directly on the timer thread, not on the UI thread.
                adapter.listener.onVideoDownloaded(position);
                // cancel stops later runs, but this run still continues to the progress update
                // below.
                adapter.timer.cancel();
            } else if (status == DownloadManager.STATUS_FAILED) {
                adapter.downloading = false;
                ((Activity) adapter.context).runOnUiThread(() -> adapter.progressBar.setVisibility(View.GONE));
                adapter.timer.cancel();
            }

            // The multiplication is done in long before the division, e.g. 5,000,000 of 20,000,000
            // bytes gives 500,000,000 / 20,000,000 = 25.
            double dl_progress = (bytesDownloaded * 100L / bytesTotal);
            ((Activity) adapter.context).runOnUiThread(() -> adapter.progressBar.setProgress((int)dl_progress));
            cursor.close();
        } catch (CursorIndexOutOfBoundsException ex) {
            ex.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            adapter.timer.cancel();
            ((Activity) adapter.context).runOnUiThread(() -> adapter.progressBar.setVisibility(View.GONE));
            adapter.downloading = false;
        }
    }
}
