/*
 * Shows the scrollable surah list and turns list events into presenter calls. After onCreateView
 * binds surahsList, onViewCreated asks the injected presenter to load, and the presenter calls
 * back showSurahs to build the adapter, layout manager, snap helper and scroll listeners. Taps go
 * from the adapter to onSurahSelected and then to the presenter, which answers with openSurahPage.
 * Paged rows arrive through appendSurahs. The scroll listeners in this package read and write the
 * presenter and userScrolling fields.
 */
package com.ralvoria.salam.presentation.quran.surah;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.quran.Surah;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.list.adapter.callback.SurahSelectListener;

import java.util.List;

import javax.inject.Inject;

public class SurahFragment extends BaseFragment implements SurahView,SurahSelectListener {
    /**
     * Set in onCreateView and used in onDestroyView to release the bound view.
     */
    Unbinder unbinder;
    @BindView(R.id.surahsList)
    SurahsListRecyclerView surahsList;
    /**
     * Must be injected before onViewCreated, which calls it at once, and before any scroll,
     * because the scroll listeners read it from this fragment.
     */
    @Inject
    SurahPresenter presenter;
    /**
     * Created only in showSurahs, so appendSurahs depends on showSurahs having run first.
     */
    SurahsListAdapter adapter;
    private QuranPagePreviewAdapter pagePreviewAdapter;
    private CarouselLayoutManager carouselLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set when the user starts dragging and cleared once the list comes to rest, so only scrolls
     * the user started are reported as settled positions.
     */
    boolean userScrolling;

    public static SurahFragment newInstance() {
        return new SurahFragment();
    }

    @Override
    public void appendSurahs(List<Surah> surahs) {
        // Adds to the adapter built in showSurahs; the insert itself is posted and runs later.
        adapter.addSurahs(surahs);
    }

    @Override
    public void openSurahPage(int surahStartPage) {
        navigator.openQuranReader(getActivity(), surahStartPage, "Surah");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surah, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, surahsList is null, so no list work may happen until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Leads back to showSurahs through the presenter, so it must run after the binding done in
        // onCreateView.
        presenter.loadSurahs();
    }

    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public void trackSurahSelect(int surahNumber, String surahName) {
        analytics.trackSurahSelect(surahNumber, surahName);
    }

    @Override
    public void showSurahs(List<Surah> surahs) {
        // A new adapter is built on every call and wraps the presenter's list directly rather than
        // a copy, so rows appended later also show up in the presenter's lookups.
        adapter = new SurahsListAdapter(surahs);
        adapter.setListener(this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        surahsList.setLayoutManager(linearLayoutManager);
        surahsList.setAdapter(adapter);
        // Snaps the list so that an item lines up with the top edge after a scroll.
        com.github.rubensousa.gravitysnaphelper.GravitySnapHelper pagerSnapHelper = new com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.TOP);
        pagerSnapHelper.attachToRecyclerView(surahsList);
        pagePreviewAdapter = new QuranPagePreviewAdapter();
       carouselLayoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);

        // 10 is passed as the visible threshold to EndlessScrollListener, whose onLoadMore leads
        // to presenter.loadMoreSurahs.
        SurahPagingListener pagingListener = new SurahPagingListener(this, linearLayoutManager, 10);
        pagingListener.setPreviousTotal(surahs.size() );
        surahsList.addOnScrollListener(pagingListener);
        // This listener reads the list's layout manager, which is set above before any scroll event can arrive.
        surahsList.addOnScrollListener(new SurahScrollStateListener(this));
    }

    @Override
    public void onSurahSelected(int position) {
        // position is the adapter position of the tapped row, and the presenter uses it as an
        // index into its surah list.
        presenter.onSurahClicked(position);
    }

    @Override
    public void logSurahView(int currentSurah, String surahName) {
        analytics.trackSuraListScroll(currentSurah, surahName);
    }
}
