/*
 * Hosts the list of subsections for one timeline section and acts as the view side of a presenter
 * pair. onCreate reads the section id, name and pilgrimage type from the intent built by
 * createIntent and hands them to the injected presenter, which calls back showSubsections and
 * setToolbarTitle. Adapter events for download and play go to the presenter, which may call
 * enqueueDownload here. When storage permission is missing, the permission result is routed back
 * through onDownloadPermissionGranted. The scroll fields are shared with SectionScrollListener,
 * and the tracking methods forward to the inherited analytics field.
 */
package com.ralvoria.salam.presentation.timeline.section;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.TimelineSubsectionItem;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.constants.AppConstants;

import app.prayer.api.Options;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class SectionActivity extends BaseActivity implements SectionView, SubsectionAdapter.OnItemActionListener {

    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView sectionItems;
    LinearLayoutManager layoutManager;

    @Inject
    SectionPresenter presenter;

    private SubsectionAdapter subsectionAdapter;
    private long downloadId;

    @Override
    public long enqueueDownload(String url, String title) {
        // Returns 0 without enqueuing when storage permission is missing; the request uses code 0,
        // and the download is retried from onRequestPermissionsResult with the url and title saved
        // by the presenter.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
            return 0;
        } else {
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The file name is derived from the URL and its extension; the title argument plays no
            // part in naming.
            String fileName = URLUtil.guessFileName(url, null, MimeTypeMap.getFileExtensionFromUrl(url));

            request.setTitle("WeSalam");
            request.setDescription(url);
            request.allowScanningByMediaScanner();

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saves into a fixed app folder under the public Movies directory, the same folder
            // SubsectionAdapter.getLocalVideoPath checks when choosing between play and download.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, "WeSalam/" + fileName);
            request.setMimeType("video/*");

            downloadId = downloadManager.enqueue(request);
            return downloadId;
        }
    }

    @Override
    public void trackVideoDownload(String parentTitle, String subsectionTitle) {
        analytics.trackVideoDownload(
            parentTitle,
            subsectionTitle
        );
    }

    @Override
    public void trackVideoPlay(String parentTitle, String subsectionTitle) {
        analytics.trackVideoPlay(
            parentTitle,
            subsectionTitle
        );
    }

    @Override
    public void trackScreen(String screenName) {
        analytics.trackScreenView(screenName);
    }

    @Override
    public void setToolbarTitle(String title) {
        // trim needs a non-null title, so a missing section_name extra fails here.
        toolbarTitle.setText(title.trim());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);
        // Binding must follow setContentView so the views exist, and must precede setupToolbar,
        // which uses toolbar.
        ButterKnife.bind(this);
        setupToolbar();
        // Missing extras default to -1; the type must be a valid PilgrimageType ordinal because
        // load indexes values() with it.
        presenter.load(getIntent().getIntExtra("section_id", -1),
                getIntent().getStringExtra("section_name"),
                getIntent().getIntExtra("manasik", -1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked and requestCode is ignored, which fits because
        // enqueueDownload asks for one permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                presenter.onDownloadPermissionGranted();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> presenter.close());
    }

    @Override
    public void onVideoDownloaded(int position) {
        presenter.trackVideoDownload(position);
    }

    @Override
    public void onVideoPlayed(int position) {
        presenter.trackVideoPlay(position);
    }

    /**
     * These extra keys must stay in sync with the reads in onCreate.
     */
    public static Intent createIntent(Context context, int id, String name, int type) {
        Intent intent = new Intent(context, SectionActivity.class);
        intent.putExtra("section_id", id);
        intent.putExtra("section_name", name);
        intent.putExtra("manasik", type);
        return intent;
    }

    /**
     * Read and written by SectionScrollListener; userScrolling marks that the current scroll began
     * with a drag.
     */
    CompositeDisposable scrollTracker = new CompositeDisposable();
    boolean userScrolling;

    @Override
    public void showSubsections(List<TimelineSubsectionItem> items) {
        // Each call builds a fresh layout manager and adapter; the scroll listener reads
        // layoutManager, so it must be assigned before any scrolling.
        layoutManager = new LinearLayoutManager(this);
        sectionItems.setLayoutManager(layoutManager);
        subsectionAdapter = new SubsectionAdapter(items);
        subsectionAdapter.setListener(this);
        sectionItems.setAdapter(subsectionAdapter);

        sectionItems.addOnScrollListener(new SectionScrollListener(this));
    }

    @Override
    public void trackSubsection(String parentTitle, int position, AppConstants.PilgrimageType type) {
        // Options.umrahHajjCategories is indexed by the enum ordinal, so its order must match the
        // PilgrimageType declaration order.
        analytics.trackSectionScroll(
            parentTitle,
            position,
            Options.umrahHajjCategories.get(type.ordinal())
        );
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public long startDownload(String url, String title) {
        // Routing through the presenter lets it keep the url and title for a retry after the
        // permission prompt.
        return presenter.startDownload(url, title);
    }
}
