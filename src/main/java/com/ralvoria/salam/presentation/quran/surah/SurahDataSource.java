/*
 * Read-only surah queries for the surah list: the full list, one page of it for scrolling, and the
 * page at which a given surah starts.
 */
package com.ralvoria.salam.presentation.quran.surah;

import com.ralvoria.salam.framework.data.quran.Surah;

import java.util.List;

public interface SurahDataSource {

    List<Surah> getAllSurahs();

    List<Surah> getSurahsInPage(int page);

    int getFirstPage(int surahNumber);
}
