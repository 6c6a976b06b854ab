package com.ralvoria.salam.presentation.base.callback.quran;

/**
 * Told which ayah of the juz list was tapped, with the page it is on.
 */
public interface JuzAyahSelectedListener {
    void onAyahSelected(int juz, int rubaId, int ayahId, int page);
}
