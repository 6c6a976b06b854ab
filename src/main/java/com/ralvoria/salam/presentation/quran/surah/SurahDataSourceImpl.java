/*
 * Answers SurahDataSource queries by delegating each one to a QuranRepository, adding only
 * page-offset arithmetic.
 */
package com.ralvoria.salam.presentation.quran.surah;

import app.repository.QuranRepository;

import com.ralvoria.salam.framework.data.quran.Surah;

import java.util.List;

public class SurahDataSourceImpl implements SurahDataSource{
    private QuranRepository repository;

    public SurahDataSourceImpl(QuranRepository quranFileLoader) {
        repository = quranFileLoader;
    }
    @Override
    public List<Surah> getAllSurahs() {
        return repository.getSurahs();
    }

    /**
     * Page 1 maps to offset 0 and page 3 to offset 20; a page of 0 gives an offset of -10.
     */
    @Override
    public List<Surah> getSurahsInPage(int page) {
        // Pages of 10 from page 1, as an offset: page 2 starts at row 10.
        return repository.getSurahsByJuz((page - 1) * 10);
    }

    /**
     * Chains two repository lookups: the value getSurahAyahCount returns for the surah is passed
     * straight to getAyahCount, and that second result is returned as the page.
     */
    @Override
    public int getFirstPage(int surahNumber) {
        int firstAyah = repository.getSurahAyahCount(surahNumber);
        return repository.getAyahCount(firstAyah);
    }
}
