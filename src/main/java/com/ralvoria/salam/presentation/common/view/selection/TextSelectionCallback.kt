/*
 * Action-mode callback for selected Quran text. It shows a four-item menu and passes each tap to a
 * ListCallbacks listener. Each handled tap then closes the action mode.
 */
package com.ralvoria.salam.presentation.common.view.selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.callback.ListCallbacks

class TextSelectionCallback(
    private var listener: ListCallbacks?
) : ActionMode.Callback {
    /**
     * Returning true lets the action mode start.
     */
    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu) = true

    override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        val menuInflater = actionMode.menuInflater
        // The menu is cleared before inflating, so repeated prepare calls do not add duplicate
        // items. All four items are then forced to show as action buttons.
        menu.clear()
        menuInflater.inflate(R.menu.quran_text_selection_menu, menu)

        menu.findItem(R.id.save_to_dua).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.findItem(R.id.quote).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.findItem(R.id.copy).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.findItem(R.id.share).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return false
    }

    override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
        // If the listener is null, or the item ID matches none of the four, the mode stays open
        // but the click is still reported as handled.
        listener?.apply {
            when (menuItem.itemId) {
                R.id.save_to_dua -> {
                    onSaveToDua()
                    actionMode.finish()
                }
                R.id.quote -> {
                    onQuote()
                    actionMode.finish()
                }
                R.id.copy -> {
                    onCopy()
                    actionMode.finish()
                }
                R.id.share -> {
                    onShare()
                    actionMode.finish()
                }
            }
        }
        return true
    }

    /**
     * Nothing is released here; the listener reference stays set after the mode ends.
     */
    override fun onDestroyActionMode(actionMode: ActionMode) {
        // NO OP
    }
}
