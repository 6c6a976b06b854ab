/*
 * Presenter contract for the Quran screen: start-up plus the tab-selection events reported by the
 * pager listener.
 */
package com.ralvoria.salam.presentation.quran;

public interface QuranPresenter {

	void start(String origin);

	void onPlannerTabSelected(String origin);

	void onFavoritesTabSelected(String origin);

	void onTabSelected(int position, boolean userScrolling);
}
