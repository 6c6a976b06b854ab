/*
 * Loads surahs from the data source into the view and maps list positions back to surahs for taps
 * and scroll reports. loadSurahs must run first, because surahs stays null until then and
 * onSurahClicked and onSurahSettled index into it.
 */
package com.ralvoria.salam.presentation.quran.surah;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.data.quran.Surah;

import java.util.List;

/** Presenter for the surah list; keeps the loaded surahs for position lookups. */
public class SurahPresenterImpl implements SurahPresenter {

    private SurahView view;
    private SurahDataSource dataSource;
    /**
     * The view receives this same list object in showSurahs, and the adapter built there appends
     * into it, so the list grows as pages load.
     */
    private List<Surah> surahs;
    private MessageCallback analytics;

    public SurahPresenterImpl(SurahView view, SurahDataSource dataSource,MessageCallback analytics) {
        this.view = view;
        this.dataSource = dataSource;
        this.analytics = analytics;
    }

    @Override
    public void loadSurahs() {
        surahs = dataSource.getAllSurahs();
        view.showSurahs(surahs);
    }

    @Override
    public void onSurahClicked(int position) {
        // Position 0 is the first surah in the list; that surah's number is used to look up the
        // page the reader opens at.
        int surahFirstPage = dataSource.getFirstPage(surahs.get(position).getSurahNumber());
        // The selection is tracked before the first page opens.
        view.trackSurahSelect(surahs.get(position).getSurahNumber(), surahs.get(position).getName());
        view.openSurahPage(surahFirstPage);
    }

    @Override
    public void loadMoreSurahs(int page) {
        // This local variable hides the field, so only the view appends the new page; the
        // presenter's own list is not touched here.
        List<Surah> surahs = dataSource.getSurahsInPage(page);
        view.appendSurahs(surahs);
    }

    @Override
    public void onSurahSettled(int position) {
        view.logSurahView(surahs.get(position).getSurahNumber(), surahs.get(position).getName());
    }

}
