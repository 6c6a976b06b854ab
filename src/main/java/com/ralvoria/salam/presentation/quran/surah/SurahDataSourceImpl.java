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

    @Override
    public List<Surah> getSurahsInPage(int page) {
        // The page number is passed straight through as the juz argument.
        return repository.getSurahsByJuz(page);
    }

    @Override
    public int getFirstPage(int surahNumber) {
        int firstAyah = repository.getSurahAyahCount(surahNumber);
        // The value from getSurahAyahCount is passed to getAyahCount, and that result is returned
        // as the first page.
        return repository.getAyahCount(firstAyah);
    }
}
