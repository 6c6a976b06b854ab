/*
 * Hosts the prayer-times screen: it inflates a layout with a toolbar and a fragment container,
 * binds the views, then hands control to the injected presenter. The presenter calls back through
 * PrayersView to log the visit, add the list fragment and close the screen. The toolbar's
 * navigation button goes to the presenter, which answers with closeScreen.
 */
package com.ralvoria.salam.presentation.time.day.prayers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.time.day.prayers.prayers_list.PrayersListFragment;

import javax.inject.Inject;

public class PrayersActivity extends BaseActivity implements PrayersView {

    @Inject
    PrayersPresenter presenter;
    TextView toolbarTitle;
    Toolbar toolbar;

    public static Intent createIntent(Context context) {
        return new Intent(context, PrayersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayers);
        // Must follow setContentView and come before setupToolbar, since it fills toolbar and
        // toolbarTitle from the inflated layout.
        ButterKnife.bind(this);
        setupToolbar();
        // Runs last because the presenter's showPrayersList adds a fragment into R.id.container,
        // which exists only after setContentView.
        presenter.onCreate();
    }

    //close the screen
    @Override
    public void closeScreen() {
        finish();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.prayer_times_today));
        // getSupportActionBar() returns the bar only after setSupportActionBar above, and the
        // built-in title is hidden so toolbarTitle shows instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> presenter.onNavigationClicked());
    }

    @Override
    public void showPrayersList() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, PrayersListFragment.newInstance(), "PRAYER_LIST_FRAGMENT")
                .commit();
    }

    @Override
    public void trackPrayerTimes() {
        analytics.trackPrayerTimes();
    }

}
