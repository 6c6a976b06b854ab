/*
 * Shows subsections as rows and turns a tap on a row's image into either playing a local video
 * file or a download confirmation. Download state lives in package-private fields shared with
 * DownloadProgressTask: downloading blocks further taps, timer drives the once-per-second polling,
 * and progressBar points at the tapped row's bar. The listener starts the download and receives
 * play and download-complete events with the row position.
 */
package com.ralvoria.salam.presentation.timeline.section;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.TimelineSubsectionItem;
import com.ralvoria.salam.presentation.common.view.CacheImageView;

import java.io.File;
import java.util.List;
import java.util.Timer;

public class SubsectionAdapter extends RecyclerView.Adapter<SubsectionAdapter.SubsectionItemViewHolder> {

    private List<TimelineSubsectionItem> items;
    OnItemActionListener listener;
    /**
     * Captured in onCreateViewHolder and used for strings, dialogs and starting activities;
     * DownloadProgressTask also casts it to Activity.
     */
    Context context;
    Timer timer;
    /**
     * Bar of the row whose download is in progress; reassigned on each tap that opens the download
     * dialog.
     */
    ProgressBar progressBar;
    /**
     * True from the download confirmation until DownloadProgressTask sees success, failure or a
     * missing row. Taps are ignored meanwhile.
     */
    boolean downloading = false;

    public SubsectionAdapter(List<TimelineSubsectionItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private String getLocalVideoPath(String uri) {
        // Keeps only the last path segment, e.g. a URL ending in /videos/intro.mp4 maps to
        // intro.mp4 inside the app folder under public Movies, and the folder is created if
        // needed.
        String[] toks = uri.split("/");
        String name = toks[toks.length - 1];
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath(), "WeSalam");
        if(!file.exists())
            file.mkdirs();
        return new File(file, name).getPath();
    }

    private void playVideo(String localPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(localPath), "video/*");
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public SubsectionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subsection, parent, false);

        return new SubsectionItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubsectionItemViewHolder holder, int position) {
        // Rows are numbered from 1 in the formatted title.
        holder.title.setText(context.getString(R.string.subsection_item_title, position + 1, items.get(position).getTitle()));
        holder.description.setText(items.get(position).getDescription());
        holder.image.setImageDrawable(items.get(position).getMedia());

        String video = items.get(position).getVideo();
        // An empty video string means no video; the listener is cleared because a recycled holder
        // may still carry one from an earlier row.
        if(video.length() > 0) {
            holder.image.setOnClickListener(view -> {
                String localPath = getLocalVideoPath(video);
                // Taps are ignored while a download is tracked, so the adapter runs only one
                // download at a time.
                if(!downloading) {
                    if(fileExists(localPath)) {
                        playVideo(localPath);
                        listener.onVideoPlayed(position);
                    } else {
                        showDownloadDialog(video, localPath, position);
                        // show does not block, so this assignment is done before the user can
                        // press Yes, whose handler makes the bar visible.
                        progressBar = holder.progressBar;
                    }
                }
            });
        } else {
            holder.image.setOnClickListener(null);
        }
    }

    private boolean fileExists(String localPath) {
        File file = new File(localPath);
        return file.exists();
    }

    /**
     * title receives the local path from the click handler and is passed on as the download title.
     */
    private void showDownloadDialog(String url, String title, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.download_video)
                .setMessage(R.string.video_download_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    if(listener != null) {
                        // Checked again because several dialogs can be open before any of them is
                        // confirmed.
                        if(!downloading) {
                            downloading = true;
                            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                            long downloadId = listener.startDownload(url, title);

                            // A fresh Timer is created for each download; DownloadProgressTask
                            // cancels it, and its background thread is the reason the task posts
                            // view changes to the UI thread.
                            timer = new Timer();
                            progressBar.setVisibility(View.VISIBLE);
                            // Poll the download progress once per second
                            timer.schedule(new DownloadProgressTask(this, downloadId, downloadManager, position), 0, 1000);
                        }
                    }
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    class SubsectionItemViewHolder extends RecyclerView.ViewHolder {
        TextView title, description;
        CacheImageView image;
        ProgressBar progressBar;

        public SubsectionItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnItemActionListener {
        void onVideoDownloaded(int position);
        void onVideoPlayed(int position);
        long startDownload(String url, String title);
    }
}
