/*
 * Lists the videos of one timeline and drives their download and playback. onCreate reads the
 * timeline id and title from the intent, loads that timeline's videos from the profile database
 * and attaches a VideosAdapter. The adapter calls check, which secures storage permission before
 * asking the adapter to download the chosen item. Download progress arrives as local broadcasts
 * that update the adapter, and at 100 the downloaded file is opened. onDestroy unregisters the
 * receiver and resets shared title-bar state.
 */
package com.ralvoria.salam.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.adapters.TimelineAdapter;
import com.ralvoria.salam.adapters.VideosAdapter;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.Video;
import com.ralvoria.salam.database.DatabaseHandler;

import java.util.ArrayList;

public class VideosActivity extends BaseAnalyticsActivity implements VideosAdapter.CheckForPermission{
    @Bind(R.id.recyclerVideos)
    RecyclerView recyclerVideos;
    private LinearLayoutManager linearLayoutManager;
    private VideosAdapter videosAdapter;
    private ArrayList<Video> videos;
    private Profile profile;
    private BroadcastReceiver receiver;
    public static final String TIMELINE_ID = "timelineID";
    public static final String TIMELINE_TITLE = "timelineTitle";
    /**
     * Falls back to 0 when the launching intent carries no id.
     */
    private int timelineID = 0;
    private static final int REQUEST_STORAGE = 0;

    private static String[] PERMISSIONS_STORAGE = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Remembered across the permission dialog so the download can start once access is granted.
     */
    private int positionItem;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_STORAGE: {
                // Only the first result, for read access, decides here; a denial, or an empty
                // result from a cancelled dialog, leaves the item not downloaded.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showDetails(positionItem);
                }
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);
        ButterKnife.bind(this);
        profile = Profile.getInstance(this);
        String timelineTitle = getIntent().getStringExtra(TIMELINE_TITLE);
        provideToolbar(timelineTitle, true);
        timelineID = getIntent().getIntExtra(TIMELINE_ID,0);
        videos = DatabaseHandler.instance(this,profile.getDatabaseName()).getVideos(timelineID);
        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        videosAdapter = new VideosAdapter(this,videos,this);
        recyclerVideos.setLayoutManager(linearLayoutManager);
        recyclerVideos.setAdapter(videosAdapter);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast sets the adapter's single progress value, for example 40 while
                // downloading; at 100 the "path" extra names the finished file.
                progress = intent.getIntExtra("progress",0);
                videosAdapter.setProgress(progress);
                if(progress == 100) {
                    // Asks any installed viewer to play the file; if starting it throws, for
                    // example because no app handles video, the built-in player is used with the
                    // same path.
                    try {
                        Uri targetUri = Uri.parse(intent.getStringExtra("path"));
                        Intent videoIntent = new Intent();
                        videoIntent.setAction(Intent.ACTION_VIEW);
                        videoIntent.setDataAndType(targetUri, "video/*");
                        startActivity(videoIntent);
                    }catch(Exception e){
                        VideoSampleActivity._uri = Uri.parse(intent.getStringExtra("path"));
                        startActivity(new Intent(context, VideoSampleActivity.class));
                    }
                }
                videosAdapter.notifyDataSetChanged();

            }
        };
        // Local: only DownloadService, in this app, can send the progress and the path to open.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,new IntentFilter("video_download_progress"));
    }
    int progress;
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unregistering here balances the registration in onCreate, so the receiver no longer
        // refers to a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        TimelineAdapter.inOtherFragments = false;
        // This broadcast goes system-wide, unlike the progress updates, which stay local.
        sendBroadcast(new Intent("umrah_update_title_bar"));
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem settingsBtn = menu.findItem(R.id.settingsBtn);
        settingsBtn.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }
    private void showDetails(int position) {
        videosAdapter.downloadVideo(position);

    }

    @Override
    public void check(int position) {
        showExternal(position);
    }

    /**
     * The download starts at once only when both read and write storage access are held; otherwise
     * onRequestPermissionsResult continues the flow after the dialog.
     */
    public void showExternal(int position) {
        positionItem = position;
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // here already permission Granted
            showDetails(position);
        } else {
            requestExternalPermissions();
        }

    }

    private void requestExternalPermissions() {

        // Permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_STORAGE);

        } else {
            // Storage permissions have not been granted yet. Request them directly.
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_STORAGE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
