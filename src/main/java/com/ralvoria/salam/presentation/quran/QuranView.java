/*
 * Callbacks the Quran presenter uses to set up the pager and record analytics.
 */
package com.ralvoria.salam.presentation.quran;

interface QuranView {

	void setupPager();

	void trackPlannerTab(String origin);

	void trackFavoritesTab(String origin);

	void trackUserTabSwipe(int position);

	void trackTabChange(int position);

	void trackOrigin(String origin);
}
