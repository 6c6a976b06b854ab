/*
 * Actions the surah list view forwards to its presenter: the first load, taps, paging and scroll
 * settling.
 */
package com.ralvoria.salam.presentation.quran.surah;

public interface SurahPresenter {

    void loadSurahs();

    void onSurahClicked(int position);

    void loadMoreSurahs(int page);

    void onSurahSettled(int position);
}
