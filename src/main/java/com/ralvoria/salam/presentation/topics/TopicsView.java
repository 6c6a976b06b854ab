/*
 * Screen operations the topics presenter drives: pager setup and showing each tab.
 */
package com.ralvoria.salam.presentation.topics;

interface TopicsView {
    void setupViewPager();

    void showNewsTab();

    void showFavoritesTab();
}
