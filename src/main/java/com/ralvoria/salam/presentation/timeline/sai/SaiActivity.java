/*
 * Hosts the sai screen: it reads the pilgrimage type and title from its launch intent, binds
 * views, and forwards user actions (toolbar up, back, the buttons, tool view steps) to the
 * injected presenter. The presenter answers through the SaiView methods here, which update the
 * tool view, open other screens, log analytics tagged with the category for the current type, or
 * finish. onCreate must finish before onResume, because the presenter needs the type that
 * setManasik gives it.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import app.prayer.api.Options;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.common.view.SaiToolView;
import com.ralvoria.salam.presentation.constants.AppConstants.PilgrimageType;
import com.ralvoria.salam.presentation.timeline.dua.duaDialogFragment.DuaDialogFragment;

import javax.inject.Inject;

public class SaiActivity extends BaseActivity implements
        SaiView,
        SaiToolView.SaiToolListener {

    /**
     * Packs the title, timeline id and pilgrimage ordinal as extras; onCreate turns the MANASIK
     * value back into a PilgrimageType, so it has to be a valid ordinal.
     */
    public static Intent newIntent(Context context,
                                   int timelineId,
                                   int MANASIK, String title) {

        Intent intent = new Intent(context, SaiActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("timeline_id", timelineId);
        intent.putExtra("MANASIK", MANASIK);
        return intent;
    }

    @Inject
    SaiPresenter presenter;

    TextView toolbarTitle;

    Toolbar toolbar;

    ImageButton refreshButton;

    Button myDuaListButton;

    Button quranButton;

    SaiToolView saiToolView;
    PilgrimageType manasik;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sai);
        // Binding has to come before setupToolbar and setManasik, since both use views that
        // ButterKnife assigns here.
        ButterKnife.bind(this);

        // A missing extra defaults to ordinal 0, the first PilgrimageType constant; an ordinal
        // outside the enum throws ArrayIndexOutOfBoundsException.
        manasik = PilgrimageType.values()[getIntent().getIntExtra("MANASIK", 0)];

        setupToolbar();

        // The presenter loads the stored progress for this type and pushes it back into
        // saiToolView through setSaiProgress.
        presenter.setManasik(manasik);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    private void setupToolbar() {
        // Get data from intent
        Intent intent = getIntent();
        toolbarTitle.setText(intent.getStringExtra("title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Up navigation goes through the presenter just like the back key, so the exit is logged
        // before the screen closes.
        toolbar.setNavigationOnClickListener((v) -> presenter.onBackPressed());

        saiToolView.setSaiToolListener(this);
    }

    @Override
    public void setSaiProgress(int progress) {
        saiToolView.setSaiProgress(progress);
    }

    @Override
    public void trackSaiProgress(int currentSai) {
        // The category used is the umrahHajjCategories entry at the type's ordinal position.
        analytics.trackSaiProgress(currentSai, Options.umrahHajjCategories.get(manasik.ordinal()));
    }

    @Override
    public void resetProgress() {
        // Storing -1 clears the saved progress; the presenter skips progress tracking because -1
        // is not positive.
        presenter.onStepCompleted(-1);
        saiToolView.reset();
    }

    @Override
    public void openQuranScreen() {
        navigator.openQuranScreen(this, "Sai", false);
    }

    @Override
    public void finishWithResult(boolean completed) {
        // Only logs the exit; the screen itself is closed by closeScreen, which the presenter
        // calls next.
        analytics.trackSaiExit(completed, Options.umrahHajjCategories.get(manasik.ordinal()));
    }

    @Override
    public void trackScreenView(String screenName) {
        analytics.trackScreenView(screenName);
    }

    @Override
    public void onSaiFinished() {
        presenter.onCompleteClicked();
    }

    @Override
    public void onStepChanged(int index, int id) {
        presenter.onStepCompleted(index);
        // An id of 0 means the step has no dua, so no dialog is shown; otherwise the dua is
        // fetched through the presenter.
        if (id != 0) DuaDialogFragment.newInstance(presenter.getDua(id)).show(getSupportFragmentManager(), "DIALOG_FRAGMENT");
    }

    void refreshButtonClick() {
        presenter.onRefreshClicked();
    }

    void myDuaListButtonClick() {
        presenter.onMyDuaListClicked();
    }

    void quranButtonClick() {
        presenter.onQuranClicked();
    }

    @Override
    public void openDuaListScreen() {
        navigator.openMyDuaList(this, false);
    }

    @Override
    public void trackSaiCompleted() {
        analytics.trackSaiCompleted(Options.umrahHajjCategories.get(manasik.ordinal()));
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the presenter logs the exit and then closes the screen through
        // closeScreen.
        presenter.onBackPressed();
    }

}
