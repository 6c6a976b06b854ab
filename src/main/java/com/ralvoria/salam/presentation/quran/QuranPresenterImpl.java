/*
 * A presenter that turns screen start and tab selections into calls on the view. It has no state
 * beyond the view and navigator it is given.
 */
package com.ralvoria.salam.presentation.quran;

public class QuranPresenterImpl implements QuranPresenter {

	private QuranView view;

	private QuranNavigator navigator;

	public QuranPresenterImpl(QuranView view, QuranNavigator navigator) {
		this.view = view;
		this.navigator = navigator;
	}

	@Override
	public void start(String origin) {
		// The pager is set up before the entry origin is tracked.
		view.setupPager();
		view.trackOrigin(origin);
	}

	@Override
	public void onPlannerTabSelected(String origin) {
		view.trackPlannerTab(origin);
	}

	@Override
	public void onFavoritesTabSelected(String origin) {
		view.trackFavoritesTab(origin);
	}

	@Override
	public void onTabSelected(int position, boolean userScrolling) {
		// A drag-driven selection is tracked as a swipe, while any other selection, such as a tab
		// tap or setCurrentItem, is tracked as a tab change.
		if (userScrolling)
			view.trackUserTabSwipe(position);
		else
			view.trackTabChange(position);
	}
}
