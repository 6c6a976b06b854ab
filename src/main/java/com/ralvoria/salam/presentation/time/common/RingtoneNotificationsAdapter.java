/*
 * Lists Sound entries in a RecyclerView using two row kinds: sounds chosen with a radio button,
 * and sounds whose file is missing from the ringtones folder and must be downloaded first. The row
 * kind is checked against the Sound's flag and the disk each time RecyclerView asks for it. Taps
 * on selectable rows move the checked position and tell the SelectionListener. Taps on download
 * rows go through the Downloader and start a DownloadProgressTask.
 */
package com.ralvoria.salam.presentation.time.common;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.Sound;

import java.io.File;
import java.util.List;
import java.util.Timer;

public class RingtoneNotificationsAdapter extends RecyclerView.Adapter {

    /**
     * An id of 0 from enqueueDownload is taken to mean nothing was enqueued. In that case the row
     * keeps its icon and stays clickable.
     */
    public interface Downloader {
        long enqueueDownload(String url);

        void markDownloadStarted(int position);
    }
    class DownloadViewHolder extends RecyclerView.ViewHolder {
        TextView soundName;
        ImageView downloadIcon;
        ProgressBar downloadProgressIndicator;
        ProgressBar linearDownloadProgressIndicator;
        ConstraintLayout rootLayout;
        /**
         * Zero means this holder has not enqueued a download since it was last bound. A nonzero id
         * makes later clicks on the row do nothing.
         */
        long downloadId = 0;
        DownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the newly chosen and the previously chosen positions. With no listener set, taps on
     * selectable rows do nothing.
     */
    public interface SelectionListener {
        void onSelectionChanged(int selectedPos, int previousPos);
    }
    class RadioButtonViewHolder extends RecyclerView.ViewHolder {
        TextView soundName;
        RadioButton soundCheckIcon;
        ConstraintLayout rootLayout;
        RadioButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private List<Sound> sounds;
    private SelectionListener listener;
    /**
     * Row whose radio button is checked, set by the constructor and then by taps. previousPosition
     * holds the value from just before the last tap.
     */
    private int selectedPosition;
    private int previousPosition;
    /**
     * Package-visible because DownloadProgressTask casts it to Activity. It is null until the
     * first onCreateViewHolder.
     */
    Context context;
    private Downloader downloader;

    public RingtoneNotificationsAdapter(List<Sound> sounds, int selectedPosition, Downloader downloader) {
        this.sounds = sounds;
        this.selectedPosition = selectedPosition;
        this.downloader = downloader;
    }

    /**
     * The text after the last slash becomes the file name, so "sounds/adhan.mp3" maps to adhan.mp3
     * in a WeSalam folder under the public Ringtones directory. The folder is created on demand,
     * so even a type lookup can create it.
     */
    private String getDownloadPath(String sourceUrl) {
        String[] arr = sourceUrl.split("/");
        String fileName = arr[arr.length - 1];
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getPath(), "WeSalam");

        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, fileName);
        return file.getPath();
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }

    // 0 = selectable sound, 1 = sound that still has to be downloaded
    @Override
    public int getItemViewType(int position) {
        // A null path leaves filePath empty, which counts as selectable. A row is a download row
        // only when the sound isn't flagged downloaded, has a path, and its file is absent; for
        // example, "x/adhan.mp3" with no adhan.mp3 on disk gives 1.
        Sound sound = sounds.get(position);
        String filePath = "";
        if (sound.getPath() != null) {
            filePath = getDownloadPath(sound.getPath());
        }
        if (sound.isDownloaded() || filePath.length() == 0 || fileExists(filePath)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        Sound sound = sounds.get(position);

        if (holder instanceof RadioButtonViewHolder) {
            RadioButtonViewHolder myViewHolder = (RadioButtonViewHolder) holder;
            myViewHolder.soundName.setText(sound.getTitle());
            myViewHolder.soundCheckIcon.setChecked(position == selectedPosition);
            myViewHolder.rootLayout.setOnClickListener(view -> {
                if (listener != null) {
                    // The old position is saved before it is overwritten, so both rows are
                    // rebound: the old one unchecks and the new one checks. Tapping the selected
                    // row notifies it twice.
                    previousPosition = selectedPosition;
                    selectedPosition = position;
                    listener.onSelectionChanged(position, previousPosition);
                    notifyItemChanged(previousPosition);
                    notifyItemChanged(selectedPosition);
                }
            });

        }

        if (holder instanceof DownloadViewHolder) {
            DownloadViewHolder myViewHolder = (DownloadViewHolder) holder;
            // getPath is non-null here, because type 1 is only returned for sounds that have a
            // path.
            final String filePath = getDownloadPath(sound.getPath());
            // Holders are reused across rows, so a recycled holder must not keep another row's
            // download id.
            myViewHolder.downloadId = 0;
            myViewHolder.soundName.setText(sound.getTitle());
            myViewHolder.rootLayout.setOnClickListener(view -> {
                // Once the file is on disk the tap does nothing, and the row stays a download row
                // until its type is asked for again.
                if (!fileExists(filePath)) {
                    if (myViewHolder.downloadId == 0) {
                        // Recorded first, so a retry after the permission grant marks this row too.
                        downloader.markDownloadStarted(position);
                        long id = downloader.enqueueDownload(sound.getPath());
                        myViewHolder.downloadId = id;
                        // With id 0 the indicators stay hidden and downloadId stays 0, so the next
                        // tap tries again.
                        if (id != 0) {
                            myViewHolder.downloadIcon.setVisibility(View.INVISIBLE);
                            myViewHolder.downloadProgressIndicator.setVisibility(View.VISIBLE);
                            myViewHolder.linearDownloadProgressIndicator.setVisibility(View.VISIBLE);
                            trackDownloadProgress(id, myViewHolder.linearDownloadProgressIndicator, myViewHolder.downloadProgressIndicator);
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        switch(viewType){
            case 0:
                View ringtoneItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
                return new RadioButtonViewHolder(ringtoneItemView);
            case 1:
                View downloadItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_item_ringtone, parent, false);
                return new DownloadViewHolder(downloadItemView);
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    private boolean fileExists(String path) {
        File file = new File(path);
        boolean exists = file.exists();
        return exists;
    }

    // Polls the download manager every 100 ms and updates the progress bars
    private void trackDownloadProgress(long downloadId, ProgressBar linearProgressBar, ProgressBar progressBar) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // Each download gets its own Timer, and so its own thread, which the task cancels when
        // done. A delay of 0 makes the first poll immediate.
        Timer task = new Timer();
        linearProgressBar.setVisibility(View.VISIBLE);
        task.schedule(new DownloadProgressTask(this, downloadId, downloadManager, linearProgressBar, progressBar, task), 0, 100);
    }
}
