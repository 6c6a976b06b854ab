package com.ralvoria.salam.presentation.timeline.tawaf;

/**
 * In showTawafProgress, a count of -1 means no rounds are recorded.
 */
interface TawafView {
    void showTawafProgress(int count);
    void showCountProgress(int count);
    void showMessage(String message);
    void resetProgress();
    void openDuaList();
    void openQuranScreen();
    void navigateBack();
    void showCompletion();
    void showTitle();
}
