/*
 * Hosts the news and favorites tabs in a pager linked to a tab strip. onCreateView inflates the
 * layout and binds tabLayout and topicsPager. onViewCreated then starts the injected presenter,
 * which calls back into setupViewPager, so the views are bound before the pager is configured. Tab
 * selections go from the page listener through the presenter back to the show methods, which log
 * to the inherited analytics.
 */
package com.ralvoria.salam.presentation.topics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;

import javax.inject.Inject;

public class TopicsFragment extends BaseFragment implements TopicsView {

    @Inject
    TopicsPresenter presenter;

    TabLayout tabLayout;
    RtlViewPager topicsPager;

    private Unbinder unbinder;

    @Override
    public void setupViewPager() {
        // The child fragment manager makes this fragment own the tab fragments, and the activity
        // supplies the title strings.
        topicsPager.setAdapter(new TopicsPagerAdapter(getChildFragmentManager(), getActivity()));
        tabLayout.setupWithViewPager(topicsPager);
        // The listener reads this fragment's presenter field directly, so injection must already
        // have happened.
        topicsPager.addOnPageChangeListener(new TopicsPageListener(this));
    }

    @Override
    public void showNewsTab() {
        analytics.logNewsTabOpened();
    }

    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topics, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop a second call from reaching unbind, which throws once its
        // bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }

    @Override
    public void showFavoritesTab() {
        analytics.logFavoritesTabOpened();
    }
}
