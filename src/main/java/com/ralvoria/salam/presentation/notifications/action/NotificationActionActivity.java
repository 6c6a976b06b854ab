/*
 * Screen that shows one of three content sections, chosen by a notification type code carried in
 * its launch intent. createIntent stores the code; onCreate binds the views, sets up the toolbar
 * and passes the code to the injected presenter. The presenter calls back showEvents, showTopics
 * or showDua, which add a fragment to the container and set the title, or calls close, which
 * finishes the screen. The presenter field must be set before onCreate reaches openType.
 */
package com.ralvoria.salam.presentation.notifications.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.repository.NotificationHandler;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.dua.DuaFragment;
import com.ralvoria.salam.presentation.time.events.EventsFragment;
import com.ralvoria.salam.presentation.topics.TopicsFragment;

import javax.inject.Inject;

public class NotificationActionActivity extends BaseActivity implements NotificationActionView {

    /**
     * These three views stay null until ButterKnife.bind runs in onCreate.
     */
    TextView toolbarTitle;

    Toolbar toolbar;

    FrameLayout container;

    @Inject
    NotificationActionPresenter presenter;

    public static Intent createIntent(Context context, NotificationHandler.NotificationType type){
        Intent intent = new Intent(context, NotificationActionActivity.class);
        // Only the integer code travels in the extra, under the same key that onCreate reads.
        intent.putExtra("notificationType", type.getCode());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_action);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated, and the show methods reached through openType rely on toolbarTitle
        // being bound.
        ButterKnife.bind(this);

        setupToolbar();

        // A missing extra falls back to GENERAL's code; the presenter adds a section only for the
        // EVENT, TOPICS and OPEN_SOCIAL_DUA_SCREEN codes.
        presenter.openType(getIntent().getIntExtra("notificationType", NotificationHandler.NotificationType.GENERAL.getCode()));

    }

    private void setupToolbar() {
        //Init toolbar
        setSupportActionBar(toolbar);
        // After setSupportActionBar, getSupportActionBar returns the action bar backed by this
        // toolbar; its built-in title is hidden, and the show methods write the title into
        // toolbarTitle instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow goes through the presenter, whose navigateUp calls close, which finishes
        // the activity.
        toolbar.setNavigationOnClickListener(view -> presenter.navigateUp());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showEvents() {
        // Adds the fragment to R.id.container, unless it is already there, rather than replacing it,
        // then sets the title.
        if (getSupportFragmentManager().findFragmentByTag("Events") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, EventsFragment.newInstance(), "Events")
                    .commit();
        }
        toolbarTitle.setText(R.string.events);
    }

    @Override
    public void showDua() {
        // The tag check keeps a second call, or a restore after recreation, from stacking another
        // Dua fragment on top of the first.
        if (getSupportFragmentManager().findFragmentByTag("Dua") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, DuaFragment.Companion.newInstance(AppConstants.HomeTab.DUA), "Dua")
                    .commit();
        }
        toolbarTitle.setText(getString(R.string.dua_tab));
    }

    @Override
    public void showTopics() {
        if (getSupportFragmentManager().findFragmentByTag("Topics") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new TopicsFragment(), "Topics")
                    .commit();
        }
        toolbarTitle.setText(R.string.all_topics);
    }
}
