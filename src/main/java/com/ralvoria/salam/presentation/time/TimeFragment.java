/*
 * Hosts a tabbed pager for day and prayer pages. Once the view exists, the injected presenter's
 * start calls back into setupPager, which builds the adapter, links the tab strip, attaches the
 * page-change listener and moves to pendingPage. From attach to detach the fragment also watches
 * the analytics event stream for ScreenEvents. It switches the pager at once when the pager
 * exists, or keeps the tab in pendingPage for the next setupPager. Tab selections come back
 * through the presenter into the two track methods.
 */
package com.ralvoria.salam.presentation.time;

import android.content.Context;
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
import com.ralvoria.salam.presentation.constants.AppConstants;

import lib.salam.core.data.analytics.Analytics;
import app.shared.core.domain.events.model.ScreenEvent;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TimeFragment extends BaseFragment implements
    TimeView {

    RtlViewPager timePager;
    TabLayout tabLayout;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Page index to open the next time the pager is set up. It starts at 0 and is overwritten by
     * each ScreenEvent that arrives while timePager is null.
     */
    private int pendingPage = 0;
    Unbinder unbinder;
    @Inject
    TimePresenter presenter;
    @Inject
    Analytics eventBus;

    public static TimeFragment newInstance(AppConstants.HomeTab initialTab) {
        TimeFragment fragment = new TimeFragment();
        Bundle args = new Bundle();
        // Stores the HomeTab ordinal, so reordering the HomeTab values changes which tab a saved
        // argument refers to.
        args.putInt("screen", initialTab.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // eventBus must already be non-null here, or subscribing fails with a
        // NullPointerException.
        disposables.add(eventBus.events().subscribe(value -> {
            if (value instanceof ScreenEvent) {
                if (timePager != null) {
                    // The event's tab ordinal is used directly as the pager index, so the tab
                    // order and the page order must line up. For example, a tab with ordinal 1
                    // selects the second page.
                    timePager.setCurrentItem(((ScreenEvent) value).getTab().ordinal());
                } else {
                    // timePager is null before binding and after unbind, so the index waits here
                    // until setupPager applies it.
                    pendingPage = ((ScreenEvent) value).getTab().ordinal();
                }
            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_time, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets tabLayout and timePager to null, which routes later ScreenEvents into
        // pendingPage.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // clear disposes the subscription made in onAttach but leaves the container usable, so a
        // later re-attach can add a new subscription.
        disposables.clear();
    }

    @Override
    public void onSyncUpdateRequired() {
        // nothing to do
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // start leads to setupPager, so the views must already be bound, which onCreateView does,
        // before this call.
        presenter.start();
    }

    @Override
    public void setupPager() {
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle.
        TimePagerAdapter adapter = TimePagerAdapter.create(getChildFragmentManager(),
            getActivity(), new TimeFragmentCallbacks(
                this));
        timePager.setAdapter(adapter);
        tabLayout.setupWithViewPager(timePager);
        timePager.addOnPageChangeListener(new TimePageChangeListener(this));
        // Applies the page requested by a ScreenEvent that arrived before the pager existed, or
        // page 0 if none did.
        timePager.setCurrentItem(pendingPage);
    }

    @Override
    public void trackDayClick() {
        // Day and prayer tab selections are handed to the analytics tracker.
        analytics.trackDayClick();
    }

    @Override
    public void trackPrayerOpen() {
        analytics.trackPrayerOpen();
    }
}
