/*
 * Screen that shows one dua as three swipeable tabs (Arabic, native language, spoken) with an
 * optional audio clip. All user actions go to the injected presenter. The presenter calls back
 * into the DuaView methods here to set the title, fill the pager, play or stop audio, close the
 * screen and log analytics. The content arrives through the intent extras written by createIntent,
 * which onCreate forwards to presenter.load. The MediaPlayer is owned here, and every path that
 * ends playback releases it.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.prayer.api.Options;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.constants.AppConstants;

import javax.inject.Inject;

public class DuaActivity extends BaseActivity implements DuaView {
    /**
     * Raw resource id of the dua's audio, or -1 when the dua has no filename or the name matches
     * no raw resource. playAudio does nothing while it is -1.
     */
    private int audioResId = -1;
    ViewPager duaPager;
    @Inject
    DuaPresenter presenter;
    private MediaPlayer mediaPlayer;
    TabLayout tabLayout;
    LinearLayout tipBox;
    TextView tipText;
    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * The extra keys "timeline_id", "title" and "manasik" must match the keys read back in
     * onCreate.
     */
    public static Intent createIntent(Context context, int timelineItemId, String title, int manasikType) {
        Intent intent = new Intent(context, DuaActivity.class);
        intent.putExtra("timeline_id", timelineItemId);
        intent.putExtra("title", title);
        intent.putExtra("manasik", manasikType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua);
        // Binding must happen before setupToolbar and load, since both use the bound toolbar,
        // pager and text fields.
        ButterKnife.bind(this);
        setupToolbar();
        this.presenter.load(getIntent().getIntExtra("timeline_id", -1), getIntent().getStringExtra("title"), getIntent().getIntExtra("manasik", -1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    private void setupToolbar() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Navigation taps follow the same presenter path as the back key, so audio is stopped
        // before the screen closes.
        this.toolbar.setNavigationOnClickListener(view -> this.presenter.onBack());
    }

    @Override
    public void setToolbarTitle(String title) {
        this.toolbarTitle.setText(title);
    }

    @Override
    public void showDuaContent(Dua dua, String languageName) {
        this.tipText.setText(dua.getCaption());
        // Page texts and tab titles are parallel arrays in the same order: Arabic, native
        // language, spoken. The middle title comes from turning the language code into a label.
        this.duaPager.setAdapter(new DuaPagerAdapter(new String[]{dua.getArabic(), dua.getNativeLanguage(), dua.getSpoken()}, new String[]{getResources().getString(R.string.arabic), languageName(languageName), getResources().getString(R.string.spoken)}));
        this.tabLayout.setupWithViewPager(this.duaPager);
        if (dua.getFilename() != null) {
            // getIdentifier returns 0 when no raw resource has that name, so 0 is mapped to -1.
            int resId = getResources().getIdentifier(dua.getFilename(), "raw", getPackageName());
            this.audioResId = resId != 0 ? resId : -1;
        }
        // Tab changes are reported through DuaTabSelectedListener, which is created with this
        // activity.
        this.tabLayout.addOnTabSelectedListener(new DuaTabSelectedListener(this));
    }

    void duaAudioButtonClick() {
        this.presenter.onAudioButtonClick();
    }

    @Override
    public void playAudio() {
        int i = this.audioResId;
        if (i != -1) {
            // Releases any existing player first, so a replay never leaves two players running.
            stopAudio();
            this.mediaPlayer = MediaPlayer.create(this, i);
            // When playback finishes, the presenter is told so that it can clear its playing flag.
            // The next button press then plays again instead of stopping.
            this.mediaPlayer.setOnCompletionListener(player -> this.presenter.onAudioCompleted());
            this.mediaPlayer.start();
        }
    }

    @Override
    public void stopAudio() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            // stop and then release free the native player. Setting the field to null marks that
            // nothing is playing, so calling again does nothing.
            player.stop();
            player.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity is torn down.
        stopAudio();
        super.onDestroy();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the presenter instead of the default behaviour, so any playing
        // audio is stopped before close calls finish.
        this.presenter.onBack();
    }

    @Override
    public void trackSoundPlay(String name, AppConstants.PilgrimageType manasikType) {
        // The pilgrimage type's ordinal picks the analytics category from
        // Options.umrahHajjCategories.
        this.analytics.trackSoundPlay(name, Options.umrahHajjCategories.get(manasikType.ordinal()));
    }

    @Override
    public void trackDuaLanguageChange(String name, AppConstants.PilgrimageType manasikType) {
        this.analytics.trackDuaLanguageChange(name, Options.umrahHajjCategories.get(manasikType.ordinal()));
    }

    @Override
    public void logScreen(String screenName) {
        this.analytics.trackScreenView(screenName);
    }

    /**
     * Turns the language code from the repository into a localized label for the middle tab. Codes
     * are matched exactly, including region suffixes such as "hi-IN", and any other code falls
     * back to duaSpokenLang.
     */
    private String languageName(String languageCode) {
        switch (languageCode) {
            case "en":
                return getResources().getString(R.string.english);
            case "ar":
                return getResources().getString(R.string.arabic);
            case "fr":
                return getResources().getString(R.string.french);
            case "hi-IN":
                return getResources().getString(R.string.hindi);
            case "id-ID":
                return getResources().getString(R.string.indonesian);
            case "ms-MY":
                return getResources().getString(R.string.malaysian);
            case "ru":
                return getResources().getString(R.string.russian);
            case "tr":
                return getResources().getString(R.string.turkish);
            case "ur":
                return getResources().getString(R.string.urdu);
            case "bn-IN":
                return getResources().getString(R.string.bengali);
            default:
                return getResources().getString(R.string.duaSpokenLang);
        }
    }
}
