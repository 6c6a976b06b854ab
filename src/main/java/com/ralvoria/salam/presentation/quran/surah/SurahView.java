/*
 * Callbacks the surah presenter makes on its screen: show or extend the list, open the reader at a
 * page, and report selections and settled positions.
 */
package com.ralvoria.salam.presentation.quran.surah;

import com.ralvoria.salam.framework.data.quran.Surah;

import java.util.List;

interface SurahView {

    void showSurahs(List<Surah> surahs);

    void trackSurahSelect(int surahNumber, String surahName);

    void appendSurahs(List<Surah> surahs);

    void openSurahPage(int surahStartPage);

    void logSurahView(int currentSurah, String surahName);
}
