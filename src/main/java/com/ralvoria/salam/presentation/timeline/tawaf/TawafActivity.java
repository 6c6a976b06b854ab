/*
 * Shows a tawaf round counter for Umrah or Hajj and hands each user action to an injected
 * TawafPresenter, which calls back through the TawafView methods here. The pilgrimage type arrives
 * in the launching Intent as an enum ordinal and is passed to the presenter in onCreate, before
 * the first onResume reads it. The counter widget reports each advanced step and the finished
 * tawaf through TawafToolListener, and the presenter stores the count. After onPause clears the
 * widget, onResume redraws it from storage. Analytics and navigation go through the analytics and
 * navigator members inherited from BaseActivity.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.prayer.api.Options;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.view.tawafTool.TawafToolView;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.timeline.dua.duaDialogFragment.DuaDialogFragment;

import javax.inject.Inject;

public class TawafActivity extends BaseActivity implements TawafView, TawafToolView.TawafToolListener {

    @Inject
    TawafPresenter presenter;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshButton)
    ImageButton refreshButton;
    @BindView(R.id.myDuaListButton)
    Button myDuaListButton;
    @BindView(R.id.quranButton)
    Button quranButton;
    @BindView(R.id.tawafTool)
    TawafToolView tawafTool;

    AppConstants.PilgrimageType manasik;

    /**
     * The manasik extra is a PilgrimageType ordinal. onCreate indexes values() with it, so a value
     * outside the enum's range makes onCreate throw.
     */
    public static Intent createIntent(Context context, int timelineId, int manasik, String title) {
        Intent intent = new Intent(context, TawafActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("timeline_id", timelineId);
        intent.putExtra("manasik", manasik);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tawaf);
        // Binding must come before setupToolbar, which reads the bound toolbar fields.
        ButterKnife.bind(this);
        manasik = AppConstants.PilgrimageType.values()[getIntent().getIntExtra("manasik", 0)];
        setupToolbar();
        // Set here so the presenter has a type before onResume, whose equals check on it would
        // throw on null.
        presenter.setManasik(manasik);
    }

    private void setupToolbar() {
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> presenter.onBackClicked());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the widget. onResume restores it from the saved count.
        tawafTool.reset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @OnClick(R.id.refreshButton)
    void refreshButtonClick() {
        presenter.onRefreshClicked();
    }

    @OnClick(R.id.myDuaListButton)
    void myDuaListButtonClick() {
        presenter.onDuaListClicked();
    }

    @OnClick(R.id.quranButton)
    void quranButtonClick() {
        presenter.onQuranClicked();
    }

    @Override
    public void trackMyDuaClick(){
        analytics.trackMyDuaClick("Tawaf");
    }

    @Override
    public void openDuaList() {
        navigator.openMyDuaList(this, false);
    }

    @Override
    public void openQuranScreen() {
        navigator.openQuranScreen(this, "Tawaf" , false);
    }

    @Override
    public void trackTawafCompleted() {
        // The category list is indexed by the enum's ordinal, so its order must follow
        // PilgrimageType's declaration order.
        analytics.trackTawafCompleted(Options.umrahHajjCategories.get(manasik.ordinal()));
    }

    @Override
    public void trackTawafProgress(int counter) {
        analytics.trackTawafProgress(counter, Options.umrahHajjCategories.get(manasik.ordinal()));
    }

    @Override
    public void trackScreenView(String screenName) {
        analytics.trackScreenView(screenName);
    }

    @Override
    public void resetProgress() {
        tawafTool.reset();
        // Stores -1, the value meaning no progress. The presenter neither tracks nor completes it
        // and just saves it.
        presenter.onTawafCountChanged(-1);
    }

    @Override
    public void showTawafProgress(int count) {
        // -1 is the saved value for no progress, so the widget starts empty. The listener is
        // registered again on every call.
        if (count != -1) {
            tawafTool.setTawafProgress(count);
        } else {
            tawafTool.reset();
        }
        tawafTool.setTawafToolListener(this);
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    @Override
    public void onDuaButtonClicked(int position) {
        DuaDialogFragment.newInstance(presenter.getDua(position)).show(getSupportFragmentManager(), "DIALOG_FRAGMENT");
    }

    @Override
    public void onTawafFinished() {
        presenter.onNavigateUp();
    }

    @Override
    public void onStepAdvanced(int step) {
        presenter.onTawafCountChanged(step);
    }

}
