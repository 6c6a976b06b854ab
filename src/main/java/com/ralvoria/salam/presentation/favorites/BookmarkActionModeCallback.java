/*
 * Runs the contextual multi-select bar that BookmarkSelectionListener starts. On create it records
 * the mode in fragment.actionMode, inflates multiselect_menu and sets the first count title. The
 * deleteItems entry sends quotesAdapter's selected items to presenter.deleteQuotes, and on destroy
 * the callback clears that adapter's selection and the field. BookmarkSelectionListener reads the
 * same field and retitles the bar only while it is non-null.
 */
package com.ralvoria.salam.presentation.favorites;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.ralvoria.salam.R;

/**
 * Action mode started by BookmarkSelectionListener. selectedCount only sets the first title, and
 * later titles come from onSelectionCountChanged.
 */
class BookmarkActionModeCallback implements ActionMode.Callback {

    final BookmarkSelectionListener selection;
    final int selectedCount;

    BookmarkActionModeCallback(BookmarkSelectionListener selection, int selectedCount) {
        this.selection = selection;
        this.selectedCount = selectedCount;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The field is set before setTitle because the title is applied through it, and from here
        // on the selection listener can retitle this mode.
        selection.fragment.actionMode = mode;
        mode.getMenuInflater().inflate(R.menu.multiselect_menu, menu);
        // The count both picks the plural form and fills the placeholder, so 3 selects the
        // resource's form for 3 and formats 3 into it.
        selection.fragment.actionMode.setTitle(
                selection.fragment.getResources().getQuantityString(
                        R.plurals.items_selected, selectedCount, selectedCount));
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed, so the items inflated at
        // creation stay as they are.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.deleteItems) {
            selection.fragment.presenter.deleteQuotes(
                    selection.fragment.quotesAdapter.getSelectedItems());
        }
        // Every item click, not only deleteItems, is reported as handled.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        selection.fragment.quotesAdapter.clearSelection();
        // Clearing the field stops onSelectionCountChanged from retitling a finished mode.
        selection.fragment.actionMode = null;
    }
}
