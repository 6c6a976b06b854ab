/*
 * Hosts every settings screen in one activity. It binds the toolbar and content frame, then the
 * presenter's onCreate puts the main list into the frame. A tap in that list reaches
 * onSettingSelected, which calls a presenter method, and the presenter calls back into one of the
 * show methods here. Each sub-screen replaces the frame on the back stack and sets the toolbar
 * title. Prayer notifications open a separate screen instead.
 */
package com.ralvoria.salam.presentation.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.IntentNavigator;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment;
import com.ralvoria.salam.presentation.settings.hijri_date_adjustment.HijriDateAdjustmentFragment;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements SettingsView, MainSettingsFragment.SettingsListener {

    @Inject
    SettingsPresenter presenter;
    TextView toolbarTitle;
    Toolbar toolbar;
    FrameLayout contentFrame;

    /**
     * Builds the explicit intent that starts this activity from any Context.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    /**
     * Must run after ButterKnife.bind, since toolbar and toolbarTitle stay null until then. The
     * support action bar exists only after setSupportActionBar, so the two calls on it depend on
     * the first line. Its own title is hidden so that only toolbarTitle shows the screen name.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.settings));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Up clicks go to the presenter, which calls goBack, so they act like the system Back
        // button.
        toolbar.setNavigationOnClickListener(view -> presenter.navigateUp());
    }

    @Override
    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showFeedback() {
        // Replacing the frame and recording the transaction on the back stack under the class name
        // lets Back pop to the screen underneath, normally the main list.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentFrame, FeedBackFragment.newInstance(), FeedBackFragment.class.getName())
                .addToBackStack(FeedBackFragment.class.getName())
                .commit();
        toolbarTitle.setText(getString(R.string.feedback_message_title));
    }

    @Override
    public void showPrayerTimeCalculation() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentFrame, PrayerTimeCalculationFragment.newInstance(),
                        PrayerTimeCalculationFragment.class.getName())
                .addToBackStack(PrayerTimeCalculationFragment.class.getName())
                .commit();
        toolbarTitle.setText(getString(R.string.prayer_calculation));
    }

    @Override
    public void showLanguageSettings() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentFrame, LanguageSettingsFragment.newInstance(), LanguageSettingsFragment.class.getName())
                .addToBackStack(LanguageSettingsFragment.class.getName())
                .commit();
        toolbarTitle.setText(getString(R.string.language));
    }

    @Override
    public void showMainSettings() {
        // The main list is added without a back stack entry, which makes it the root. Back from it
        // leaves the activity. After recreation the restored list is kept rather than added again.
        if (getSupportFragmentManager().findFragmentByTag(MainSettingsFragment.class.getName()) != null) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.contentFrame, MainSettingsFragment.newInstance(), MainSettingsFragment.class.getName())
                .commit();
    }

    @Override
    public void showHijriDateAdjustment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentFrame, HijriDateAdjustmentFragment.newInstance(),
                        HijriDateAdjustmentFragment.class.getName())
                .addToBackStack(HijriDateAdjustmentFragment.class.getName())
                .commit();
        toolbarTitle.setText(getString(R.string.hijri_date_adjustment));
    }

    @Override
    public void showPrayerNotifications() {
        // Opens the notifications screen through IntentNavigator, so nothing goes into the frame
        // and the toolbar title stays as it was.
        new IntentNavigator().openPrayers(this, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must exist before binding looks up views, and the toolbar
        // setup needs the bound views. presenter.onCreate comes last because it adds the main list
        // to the bound frame. The presenter field must already be set, or that call throws
        // NullPointerException.
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        setupToolbar();
        presenter.onCreate();
    }

    /**
     * Index 2 maps to the third SettingItem constant. An index below 0 or past the last constant
     * throws ArrayIndexOutOfBoundsException before any presenter call.
     */
    @Override
    public void onSettingSelected(int item) {
        // The selected index is the ordinal of the main settings entry
        switch (MainSettingsFragment.SettingItem.values()[item]) {
            case LANGUAGE:
                presenter.openLanguageSettings();
                break;
            case PRAYER_TIME_CALCULATION:
                presenter.openPrayerTimeCalculation();
                break;
            case PRAYER_NOTIFICATIONS:
                presenter.openPrayerNotifications();
                break;
            case HIJRI_DATE:
                presenter.openHijriDateAdjustment();
                break;
            case FEEDBACK:
                presenter.openFeedback();
                break;
        }
    }
}
