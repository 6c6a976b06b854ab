package com.ralvoria.salam.presentation.timeline.sai;

/**
 * Screen actions the presenter drives. SaiActivity implements them.
 */
interface SaiView {

    void setSaiProgress(int progress);

    void showStepCount(int currentSai);

    void resetProgress();

    void openQuranScreen();

    void openDuaListScreen();

    void showCompletion();

    void closeScreen();

    void finishWithResult(boolean completed);

    void showTitle(String title);
}
