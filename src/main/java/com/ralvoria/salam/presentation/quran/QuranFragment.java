/*
 * A Quran screen that shows a tabbed, RTL-aware pager of Quran sections. Analytics decisions go to
 * the presenter, which calls the track methods back. The fragment subscribes to the injected event
 * stream in onCreate. A ScreenEvent moves the pager to the requested tab, and for planner or
 * favorites it first stores "Left Menu" as a pending origin. TabPageChangeListener reads that
 * origin when the page is selected and then resets it. presenter.start runs from onViewCreated,
 * after ButterKnife has bound the views, because setupPager needs the pager and tabs.
 */
package com.ralvoria.salam.presentation.quran;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prayer.api.Options;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.constants.AppConstants;

import lib.salam.core.data.analytics.Analytics;
import app.shared.core.domain.events.model.NavigationEvent;
import app.shared.core.domain.events.model.ScreenEvent;

import javax.inject.Inject;

public class QuranFragment extends BaseFragment implements QuranView {

    private QuranPagerAdapter pagerAdapter;

    @Inject
    QuranPresenter presenter;

    TabLayout tabLayout;

    RtlViewPager quranPager;

    @Inject
    Analytics eventBus;

    Unbinder unbinder;

    /**
     * Holds the event-stream subscription made in onCreate. It is cleared in onDestroy.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * An empty string means no pending origin. TabPageChangeListener reports "Quran" in that case
     * and resets the field to empty after each planner selection.
     */
    String plannerOrigin = "";

    String favoritesOrigin = "";

    /**
     * Written by TabPageChangeListener: true while a drag is in progress, and read when a page is
     * selected.
     */
    boolean userScrolling;

    /**
     * Stores the tab's ordinal under "screen" and the origin under "Origin". onCreate and
     * onViewCreated read them back.
     */
    public static QuranFragment newInstance(AppConstants.HomeTab tab, String origin) {
        QuranFragment quranFragment = new QuranFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("screen", tab.ordinal());
        bundle.putString("Origin", origin);
        quranFragment.setArguments(bundle);
        return quranFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        disposables.add(eventBus.observe().subscribe(event -> {
            // quranPager is null before binding and after unbind, so events that arrive in those
            // windows are ignored.
            if (quranPager != null && event instanceof ScreenEvent) {
                NavigationEvent screenEvent = (ScreenEvent) event;

                if (screenEvent.getScreen() == AppConstants.QuranTab.PLANNER) {
                    // The origin is set before setCurrentItem because ViewPager calls
                    // onPageSelected from inside setCurrentItem, and the listener reads the origin
                    // there. If the pager is already on that tab, no selection fires and the
                    // origin stays pending.
                    plannerOrigin = "Left Menu";
                } else if (screenEvent.getScreen() == AppConstants.QuranTab.FAVORITES) {
                    favoritesOrigin = "Left Menu";
                }

                // The event's screen is cast to QuranTab, and its ordinal is used as the page
                // index.
                quranPager.setCurrentItem(((AppConstants.QuranTab) screenEvent.getScreen()).ordinal());
            }
        }));

        if (getArguments() != null) {
            // getInt returns 0 when "screen" is missing, which maps to the first HomeTab.
            setScreen(AppConstants.HomeTab.values()[getArguments().getInt("screen")]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quran, container, false);
        // Kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind sets tabLayout and quranPager to null, and that null is what the event handler
        // checks.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Events still arrive between onDestroyView and this call, but the null check on
        // quranPager filters them out.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter sets up the pager first and then reports the entry origin, which defaults
        // to an empty string.
        presenter.start(getArguments().getString("Origin", ""));
    }

    @Override
    public void setupPager() {
        // The child fragment manager keeps the page fragments nested under this fragment's
        // lifecycle.
        pagerAdapter = new QuranPagerAdapter(getChildFragmentManager(), getActivity());
        // The limit is the number of HomeTab values. It counts the pages on each side of the
        // current one that stay created.
        quranPager.setOffscreenPageLimit(AppConstants.HomeTab.values().length);

        quranPager.setAdapter(pagerAdapter);
        quranPager.addOnPageChangeListener(new TabPageChangeListener(this));

        // Tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(quranPager);
    }

    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public void trackPlannerTab(String origin) {
        analytics.trackPlannerEntry(origin);
    }

    @Override
    public void trackFavoritesTab(String origin) {
        analytics.trackFavoritesEntry(origin);
    }

    @Override
    public void trackUserTabSwipe(int position) {
        // position indexes Options.quranTabs, so that array needs an entry for every page.
        analytics.trackQuranSwipe(position, Options.quranTabs[position]);
    }

    @Override
    public void trackTabChange(int position) {
        analytics.trackQuranTabClick(position, Options.quranTabs[position]);
    }

    @Override
    public void trackOrigin(String origin) {
        analytics.trackQuranEntry(origin);
    }
}
