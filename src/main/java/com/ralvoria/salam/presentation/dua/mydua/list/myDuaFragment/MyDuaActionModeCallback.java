/*
 * Runs the contextual action bar for multi-selection in the dua list. Creating the mode stores it
 * on the fragment and sets its title, and the delete item sends the adapter's selected items to
 * the presenter. Ending the mode clears the selection and the fragment's reference to the mode.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.ralvoria.salam.R;

class MyDuaActionModeCallback implements ActionMode.Callback {

    final MyDuaSelectionListener selectionListener;
    final int position;

    MyDuaActionModeCallback(MyDuaSelectionListener selectionListener, int position) {
        this.selectionListener = selectionListener;
        this.position = position;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Stored before the title is set, because the title is set through this field and
        // MyDuaSelectionListener later retitles through it.
        selectionListener.fragment.actionMode = mode;
        mode.getMenuInflater().inflate(R.menu.multiselect_menu, menu);
        // position serves both as the plural quantity and as the format argument.
        selectionListener.fragment.actionMode.setTitle(selectionListener.fragment.getResources().getQuantityString(R.plurals.items_selected, position, position));
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.deleteItems)
            selectionListener.fragment.presenter.onDeleteSelected(selectionListener.fragment.adapter.getSelectedItems());
        // Returns true for every item, so items other than delete are also treated as consumed.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clearing actionMode stops onSelectionCountChanged from setting titles on a finished mode.
        selectionListener.fragment.adapter.clearSelection();
        selectionListener.fragment.actionMode = null;
    }
}
