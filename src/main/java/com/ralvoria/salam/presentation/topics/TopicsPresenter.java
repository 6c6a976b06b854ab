/*
 * Presenter contract for the topics screen: start, plus one callback for each tab selection.
 */
package com.ralvoria.salam.presentation.topics;

public interface TopicsPresenter {
    void start();

    void onFavoritesSelected();

    void onNewsSelected();
}
