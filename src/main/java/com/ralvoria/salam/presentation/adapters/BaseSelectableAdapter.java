/*
 * Holds a list of items and a separate list of selected items for a RecyclerView; subclasses call
 * setupLongClickSelection and setupOptionMenu while binding rows. A first long press turns on
 * selection mode and selects that item, and selectItem and deselectItem report each new count
 * through the SelectionCallbacks given to setCounter. The dots menu opens a bottom sheet and
 * forwards copy, share or delete, with the item's current position, to the ItemActionListener.
 * setCounter must be called before any selection, because the counter is used without a null
 * check. clearSelection empties the selection, leaves selection mode and redraws every row.
 */
package com.ralvoria.salam.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.callback.ItemActionListener;
import com.ralvoria.salam.presentation.callback.PositionListener;
import com.ralvoria.salam.presentation.callback.SelectionCallbacks;
import com.ralvoria.salam.presentation.common.view.actionsheet.OptionMenuBottomSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseSelectableAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Created once in the constructor; setItems replaces the contents in place, so getItems always
     * returns this same list, and changes made through it reach the adapter without any
     * notification.
     */
    protected List<T> items;
    protected List<T> selectedItems;
    protected LayoutInflater inflater;
    protected ItemActionListener listener;
    protected Context context;
    protected SelectionCallbacks counter;
    protected PositionListener viewMode;

    /**
     * Set only by the first long press and cleared only by clearSelection; while it is true,
     * further long presses select nothing.
     */
    protected boolean inSelectionMode = false;

    public BaseSelectableAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();
    }

    /**
     * Items are copied into the existing list rather than keeping a reference to the caller's
     * collection.
     */
    public void setItems(Collection<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public List<T> getSelectedItems() {
        return selectedItems;
    }
    public void removeItem(int position) {
        // A negative position, such as the -1 that indexOf returns for an absent item, is ignored;
        // a position at or past the size makes List.remove throw IndexOutOfBoundsException.
        if (position >= 0){
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item is added, the new size is reported, and only then is the row redrawn, so the row
     * can show its selected state.
     */
    protected void selectItem(T favorite, int position) {
        selectedItems.add(favorite);
        counter.onSelectionCountChanged(selectedItems.size());
        notifyItemChanged(position);
    }

    /**
     * The item is captured at bind time and its position is looked up on each press. Only the
     * first long press enters selection mode; later ones change nothing. Returning true consumes
     * the event, so no click follows it.
     */
    protected void setupLongClickSelection(View root, int position) {
        final T item = items.get(position);
        root.setOnLongClickListener(v -> {
            // The lookup uses equals on the current list; a row bound at position 3 reads 1 after
            // two earlier rows have been removed.
            int current = items.indexOf(item);
            if (!inSelectionMode && current >= 0) {
                inSelectionMode = true;
                selectItem(item, current);
                // On this path the callback always receives 1, right after selectItem has reported
                // a count of 1.
                counter.onSelectionStarted(selectedItems.size());
            }
            return true;
        });
    }

    protected void deselectItem(T favorite, int position) {
        // List.remove(Object) drops the first element equal to the item; if the item was never
        // selected, the list is unchanged but the same size is still reported.
        selectedItems.remove(favorite);
        counter.onSelectionCountChanged(selectedItems.size());
        notifyItemChanged(position);
    }

    /**
     * The menu is rebuilt on every tap. The item is captured when the row was bound and its
     * current position is looked up when an option is picked. Item ids outside copy, share and
     * delete are ignored.
     */
    protected void setupOptionMenu(View menuDots, final int position) {
        final T item = items.get(position);
        menuDots.setOnClickListener(v -> {
            MenuBuilder menuBuilder = new MenuBuilder(context);
            MenuInflater inflater = new MenuInflater(context);
            inflater.inflate(R.menu.favorites_menu, menuBuilder);
            DialogFragment bottomSheet =
                    new OptionMenuBottomSheet(menuBuilder.getRootMenu().getVisibleItems(),
                            new OptionMenuBottomSheet.MenuItemClickListener() {
                                @Override
                                public void onItemClick(int itemId) {
                                    // If the item was removed while the sheet was open, indexOf
                                    // returns -1 and the chosen option does nothing.
                                    int current = items.indexOf(item);
                                    if (current < 0)
                                        return;
                                    switch (itemId) {
                                        case R.id.copy:
                                            if (listener != null)
                                                listener.onCopy(current);
                                            break;
                                        case R.id.share:
                                            if (listener != null)
                                                listener.onShare(current);
                                            break;
                                        case R.id.delete:
                                            if (listener != null)
                                                listener.onDelete(current);
                                            break;
                                    }
                                }
                            });

            // The sheet needs a FragmentManager, so it is shown only when the context is a
            // BaseActivity; otherwise it is built and then dropped without being shown.
            if (context instanceof BaseActivity)
                bottomSheet.show(((BaseActivity) context).getSupportFragmentManager(),
                        "OPTION_MENU_BOTTOM_SHEET");
        });
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setViewMode(PositionListener viewMode) {
        this.viewMode = viewMode;
    }

    public void setCounter(SelectionCallbacks counter) {
        this.counter = counter;
    }

    public void clearSelection() {
        selectedItems.clear();
        inSelectionMode = false;
        // A full notify is used because any row may have been drawn as selected.
        notifyDataSetChanged();
    }
}
