/*
 * Hosts the timeline screen: a RecyclerView of timeline items plus a phase navigation bar, driven
 * by an injected TimelinePresenter. The pilgrimage type travels as an ordinal in the arguments, is
 * read in onCreate, and is handed to the presenter once the view exists. showTimeline then wires
 * the adapter, layout manager, navigation bar and scroll listener. Item clicks, bar selections and
 * scroll stops flow back to the presenter, which answers through the TimelineView open and
 * tracking methods.
 */
package com.ralvoria.salam.presentation.timeline;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.Phase;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.common.view.PhaseNavigationView;
import com.ralvoria.salam.presentation.common.view.layoutmanager.SmoothLinearLayoutManager;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.constants.AppConstants.DuaListType;
import com.ralvoria.salam.presentation.constants.AppConstants.PilgrimageType;
import com.ralvoria.salam.presentation.callback.TimelineItemListener;

import app.prayer.api.Options;
import lib.salam.core.data.analytics.Analytics;
import lib.salam.core.data.bus.event.DuaListEvent;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TimelineFragment extends BaseFragment
        implements TimelineView, TimelineItemListener {

    @Inject
    TimelinePresenter presenter;
    @Inject
    Analytics analytics;

    RecyclerView phasesList;
    PhaseNavigationView phaseNavigationView;

    private PhaseItemsAdapter adapter;
    /**
     * Stays null when no arguments were set; newInstance always sets them.
     */
    private PilgrimageType screenType;
    /**
     * PhasesScrollListener calls clear() on this when a drag starts, and trackScroll adds to it.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    Unbinder unbinder;
    /**
     * Created in showTimeline and read by PhasesScrollListener to find the first visible position.
     */
    SmoothLinearLayoutManager layoutManager;
    /**
     * PhasesScrollListener sets this on a drag and resets it on idle, so only a user drag leads to
     * onPhaseIdle. A programmatic smooth scroll settles to idle without dragging and is not
     * reported.
     */
    boolean scrolling;

    public static TimelineFragment newInstance(PilgrimageType screenType) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle args = new Bundle();
        // The ordinal is stored, not the enum, so PilgrimageType constants must keep their order
        // for saved arguments to map back in onCreate.
        args.putInt("screen", screenType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            screenType = PilgrimageType.values()[getArguments().getInt("screen")];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_timeline, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear() disposes any pending trackScroll timers so none fires after the view is gone. It
        // also leaves the container usable if a new view is created later.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        final String KEY_RECYCLER_STATE = "TimelineFragment.recycler.layout";
        if (phasesList != null) {
            Parcelable recyclerViewState;
            // Saved under the same key that onViewStateRestored reads, so the scroll position
            // survives recreation.
            recyclerViewState = phasesList.getLayoutManager().onSaveInstanceState(); //save recycleView state
            outState.putParcelable(KEY_RECYCLER_STATE, recyclerViewState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the view is inflated and bound, because showTimeline uses
        // phasesList and phaseNavigationView.
        presenter.loadTimeline(screenType);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            final String KEY_RECYCLER_STATE = "TimelineFragment.recycler.layout";
            Parcelable recyclerViewState = savedInstanceState.getParcelable(KEY_RECYCLER_STATE);
            // Requires phasesList to already have a layout manager, and only showTimeline sets
            // one.
            phasesList.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }
    }

    @Override
    public void trackMyDuaList(boolean shouldTrack) {
        analytics.track(new DuaListEvent(DuaListType.MYDUA));
    }

    @Override
    public void trackMyDuaClick() {
        getAnalytics().trackMyDuaClick("Timeline");
    }

    @Override
    public void trackScreenView() {
        // Counts a screen view only when this fragment, and its parent if it has one, are both
        // marked visible to the user.
        if (getUserVisibleHint()) {
            if (getParentFragment() == null || getParentFragment().getUserVisibleHint()) {
                getAnalytics().trackScreenView(AppConstants.screenTitles.get(screenType.name()));
            }
        }
    }

    // Track visible screen
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is attached, and tracking is skipped in that
        // case.
        if (!isAdded()) {
            return;
        }

        if (getUserVisibleHint()) {
            if (getParentFragment() == null || getParentFragment().getUserVisibleHint()) {
                getAnalytics().trackScreenView(AppConstants.screenTitles.get(screenType.name()));
            }
        }
    }

    @Override
    public void onSyncUpdateRequired() {
        if (presenter != null)
            presenter.refresh();
    }

    @Override
    public void showTimeline(List<TimelineItem> items, List<Phase> phases, List<Integer> phaseIndexes) {
        // A new layout manager and adapter are built on every call. The adapter keeps a reference
        // to items, so later replaceItems calls edit that same list.
        layoutManager = new SmoothLinearLayoutManager(getContext());
        phasesList.setLayoutManager(layoutManager);
        adapter = new PhaseItemsAdapter(items);
        adapter.setListener(this);
        phasesList.setAdapter(adapter);
        phaseNavigationView.setupNavigation(phases, phaseIndexes, items, localeHelper, phasesList);
        phaseNavigationView.setPhaseNavigationBarItemClickListener(position -> presenter.onPhaseSelected(position));
        // The listener reads phasesList, layoutManager, presenter and disposables through this
        // fragment, so all of them must be set before scrolling begins.
        phasesList.addOnScrollListener(new PhasesScrollListener(this));
    }

    @Override
    public void trackScroll(int pilgrimageType, String phaseName, String parentTitle) {
        // Waits two seconds on the main thread before sending the scroll event, and a drag in that
        // window cancels it. For example, if the user stops on a phase and drags again after one
        // second, no event is sent for that stop.
        disposables.add(
                io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError((Consumer<Throwable>) throwable -> tracker.showError(throwable))
                        .doOnNext(aLong -> getAnalytics().trackScroll(Options.umrahHajjCategories.get(pilgrimageType), phaseName, parentTitle))
                        .subscribe()
        );
    }

    @Override
    public void showPhases(List<TimelineItem> items, List<Phase> phases) {
        // showTimeline must have run first, since it is the only place adapter is created.
        adapter.replaceItems(items);
        phaseNavigationView.replacePhases(phases);
    }

    @Override
    public void trackPhaseBarItemSelect(String phaseName) {
        // The screen type's ordinal is the category key here. trackScroll and trackTimelineBoxSelect
        // take it from the presenter instead.
        getAnalytics().trackPhaseBarItemSelect(phaseName, Options.umrahHajjCategories.get(screenType.ordinal()));
    }

    @Override
    public void openSection(int itemId, String title, boolean isCompleted) {
        // openSection, openInfoList and openDua pass the screen type's ordinal as the pilgrimage
        // type, while openTawaf and openSai take it from their caller.
        navigator.openSection(getActivity(), itemId, title, screenType.ordinal(), isCompleted);
    }

    @Override
    public void openInfoList(int itemId, int timelineTypeId, boolean isCompleted) {
        navigator.openInfoList(getActivity(), itemId, timelineTypeId, screenType.ordinal(), isCompleted);
    }

    @Override
    public void openTawaf(int itemId, String title, int pilgrimageType, boolean isCompleted) {
        navigator.openTawaf(getActivity(), itemId, title, pilgrimageType, isCompleted);
    }

    @Override
    public void openDua(int itemId, String title, boolean isCompleted) {
        navigator.openDua(getActivity(), itemId, title, screenType.ordinal(), isCompleted);
    }

    @Override
    public void openSai(int itemId, String title, int pilgrimageType, boolean isCompleted) {
        navigator.openSai(getActivity(), itemId, title, pilgrimageType, isCompleted);
    }

    @Override
    public void trackTimelineBoxSelect(int pilgrimageType, String phaseName, String parentTitle) {
        // pilgrimageType is looked up in Options.umrahHajjCategories, and the result is what
        // analytics receives.
        getAnalytics().trackTimelineBoxSelect(Options.umrahHajjCategories.get(pilgrimageType), phaseName, parentTitle);
    }

    @Override
    public void onTimelineItem(TimelineItem t) {
        // Clicks from PhaseItemsAdapter arrive here because showTimeline registers this fragment
        // as the adapter's listener.
        presenter.onTimelineItem(t);
    }

}
