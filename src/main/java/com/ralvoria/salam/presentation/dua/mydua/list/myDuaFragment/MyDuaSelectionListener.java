/*
 * Connects adapter selection events to the contextual action bar. The first selection starts a
 * support action mode on the host activity, and later count changes retitle the mode while the
 * fragment still holds it.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.callback.SelectionCallbacks;

class MyDuaSelectionListener implements SelectionCallbacks {
    final MyDuaFragment fragment;

    MyDuaSelectionListener(MyDuaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionCountChanged(int selectionCount) {
        if (fragment.actionMode != null) {
            fragment.actionMode.setTitle(fragment.getResources().getQuantityString(R.plurals.items_selected, selectionCount, selectionCount));
        }
    }

    @Override
    public void onSelectionStarted(int position) {
        // Requires the host activity to be an AppCompatActivity; any other activity throws
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        activity.startSupportActionMode(new MyDuaActionModeCallback(this, position));
    }
}
