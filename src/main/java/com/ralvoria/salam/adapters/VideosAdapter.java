/*
 * Shows sample videos as cards with a local thumbnail, a title and a download progress bar, and
 * handles fetching a chosen video. Tapping a card stores its position in clickPos and passes that
 * position to the CheckForPermission callback supplied by the host. downloadVideo either opens a
 * saved file in VideoSampleActivity or asks the user first and then starts DownloadService.
 * Progress comes in through setProgress and is drawn on the tapped row at its next bind, while the
 * static isVideoDownloading flag blocks a second download across all adapter instances.
 */
package com.ralvoria.salam.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.VideoSampleActivity;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.Video;
import com.ralvoria.salam.services.DownloadService;
import com.ralvoria.salam.util.NetworkUtil;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.BlockingImageView;

import java.io.File;
import java.util.ArrayList;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.ViewHolder> {

    ArrayList<Video> videos;
    /**
     * Position of the last tapped card; it starts at 0, so row 0 draws progress before any tap.
     */
    int clickPos;

    Context context;
    /**
     * Static, so it is shared by every adapter; this class only sets it to true, when it starts
     * DownloadService.
     */
    public static boolean isVideoDownloading = false;
    private final CheckForPermission checkForPermission;
    /**
     * Receives the position of each tapped card; what follows, such as a permission check, is up
     * to the implementer.
     */
    public interface CheckForPermission {
        public void check(int position);
    }

    Profile profile;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.mainImage)
        BlockingImageView mainImage;
        @Bind(R.id.displayName)
        TextView displayName;
        @Bind(R.id.progressDialog)
        ProgressBar progressDialog;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public VideosAdapter(Context context, ArrayList<Video> videos, CheckForPermission checkForPermission) {
        this.videos = videos;
        this.context = context;
        this.checkForPermission = checkForPermission;
        profile = Profile.getInstance(context);
    }

    @Override
    public VideosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_section_timeline_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The thumbnail name loses its last four characters, so a value such as "intro.png" looks
        // up a drawable named "intro" in this package; a name shorter than four characters throws.
        holder.mainImage.setImageDrawable(context.getResources()
                .getDrawable(context.getResources()
                        .getIdentifier(getItem(position).getVideoThumb()
                                        .substring(0, getItem(position).getVideoThumb().length() - 4),
                                "drawable", context.getPackageName())));
        holder.displayName.setTypeface(SalamApplication.LIGHT);
        holder.displayName.setText(getItem(position).getName());
        ViewGroup.MarginLayoutParams marginLayoutParamsName = (ViewGroup.MarginLayoutParams)
                holder.displayName.getLayoutParams();
        // Margins are set on every bind because holders are recycled and keep their layout params
        // between rows.
        marginLayoutParamsName.topMargin = (int) Utils.convertDpToPixel(5.0f, context);
        holder.displayName.setLayoutParams(marginLayoutParamsName);
        if (getItem(position).isShowProgressBar()) {
            ViewGroup.MarginLayoutParams marginLayoutParamsDialog = (ViewGroup.MarginLayoutParams)
                    holder.progressDialog.getLayoutParams();
            marginLayoutParamsDialog.topMargin = (int) Utils.convertDpToPixel(-7.0f, context);
            holder.progressDialog.setLayoutParams(marginLayoutParamsDialog);
            // Only the last tapped row is given the stored progress; other rows keep whatever
            // their bar already held.
            if (position == clickPos) {
                holder.progressDialog.setProgress(progress);
            }
        } else {
            holder.progressDialog.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = holder.mainImage.getLayoutParams();
        // Card width is the screen width less 15dp on each side, and height is 0.68 of that width:
        // a 1080px screen with 45px for 15dp gives 990 by 673 (990 × 0.68 = 673.2, truncated).
        layoutParams.width = (profile.getScreenWidth() - (profile.getScreenDP15() * 2));
        try {
            layoutParams.height = ((int) (((double) (profile.getScreenWidth() - (profile.getScreenDP15() * 2))) * 0.68));

        } catch (Exception e) {
            layoutParams.height = (int) ((profile.getScreenWidth() - (profile
                    .getScreenDP15() * 2)) * 0.68);
        }
        holder.mainImage.setLayoutParams(layoutParams);
        // A new listener on each bind captures this row's position, saves it in clickPos, and then
        // calls the callback.
        holder.mainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPos = position;
                checkForPermission.check(position);
            }
        });
    }

    /**
     * Latest download progress, written by setProgress and read only while binding, so the row
     * shows a new value only when it is bound again.
     */
    int progress;

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public Video getItem(int position) {
        return videos.get(position);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * While the flag is set it only shows a toast; otherwise it plays the video at position or
     * offers to fetch it. The context must be able to host a dialog window, such as an Activity.
     */
    public void downloadVideo(final int position) {
        if (!isVideoDownloading) {
            // File name built from the title: spaces become underscores and colons are dropped, so
            // "Part 1: Intro" becomes "Part_1_Intro.mp4".
            final String name = getItem(position).getName().replace(" ", "_")
                    .replace(":", "") + ".mp4";
            File file = new File(Environment.getExternalStorageDirectory() + "/Salam/" + name);
            String question = context.getResources().getString(R.string.video_download_question);
            String yes = context.getResources().getString(R.string.ok);
            String no = context.getResources().getString(R.string.cancel);
            // An existing file plays at once through VideoSampleActivity's static _uri, without
            // asking.
            if (file.exists()) {
                VideoSampleActivity._uri = Uri.parse(file.getPath());
                context.startActivity(new Intent(context, VideoSampleActivity.class));
            } else {
                new AlertDialog.Builder(context)
                        .setMessage(question)
                        .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The flag is raised only when a network is available and the
                                // service is actually started.
                                if (NetworkUtil.haveNetworkConnection(context)) {
                                    isVideoDownloading = true;
                                    Intent ServiceIntent = new Intent(context, DownloadService.class);
                                    ServiceIntent.putExtra("download_url", getItem(position).getUrl());
                                    ServiceIntent.putExtra("filename", name);
                                    ServiceIntent.putExtra("download_path", "/Salam/");
                                    ServiceIntent.putExtra("type", DownloadService.VIDEOS_ACTIVTY);
                                    // DownloadService reads these keys; download_id carries the
                                    // adapter position.
                                    ServiceIntent.putExtra("download_id", position);
                                    context.startService(ServiceIntent);
                                } else {
                                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton(no, new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog.
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        })
                        .show();
            }
        } else {
            Toast.makeText(context, "Please wait while video is being downloaded", Toast.LENGTH_LONG).show();
        }
    }
}
