/*
 * Hosts the feedback screen: a toolbar with a back arrow above a container that receives the
 * feedback fragment. onCreate inflates the layout, binds views with ButterKnife, sets up the
 * toolbar, then tells the injected presenter. The presenter calls back into showFeedbackFragment,
 * or into closeScreen when the back arrow is pressed.
 */
package com.ralvoria.salam.presentation.settings.feedback;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.settings.feedback.feedback_fragment.FeedBackFragment;

import javax.inject.Inject;

public class FeedbackScreenActivity extends BaseActivity implements FeedbackView
{
    TextView toolbarTitle;
    Toolbar toolbar;
    FrameLayout container;
    @Inject FeedbackPresenter presenter;

    private void setupToolbar()
    {
        toolbarTitle.setText(getString(R.string.feedback_message_title));

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has installed it,
        // so that call must come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> presenter.onBackClicked());
    }

    @Override public void showFeedbackFragment()
    {
        // This adds rather than replaces under the tag FeedBack, so each call puts another
        // fragment instance into the container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, FeedBackFragment.newInstance(), "FeedBack")
                .commit();
    }

    @Override public void closeScreen()
    {
        onBackPressed();
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        // ButterKnife.bind fills toolbar and toolbarTitle, so it must run before setupToolbar
        // dereferences them.
        setupToolbar();
        presenter.onCreate();
    }
}
