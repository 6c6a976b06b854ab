/*
 * Forwards every text change and submit from the SearchView to the presenter. Returning false on a
 * change leaves the SearchView's default handling in place, while returning true on submit marks
 * the submit as handled.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final ManualLocationActivity activity;

    SearchQueryListener(ManualLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.presenter.onQueryChanged(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.presenter.onQueryChanged(query);
        return true;
    }
}
