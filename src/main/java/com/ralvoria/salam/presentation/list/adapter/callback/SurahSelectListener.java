package com.ralvoria.salam.presentation.list.adapter.callback;

/**
 * Told which row of the surah list was tapped.
 */
public interface SurahSelectListener {
    void onSurahSelected(int position);
}
