/*
 * Keeps a list of model items plus one presenter per item, made by the subclass's createPresenter
 * and keyed by the item's index, for a RecyclerView. Binding attaches the presenter stored for a
 * position to the holder, and recycling or a failed recycle detaches it again. setItems rebuilds
 * everything in the collection's iteration order and then notifies a full change. clear empties
 * the same state but sends no change notice.
 */
package com.ralvoria.salam.presentation.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvoria.salam.presentation.recycler.holder.PresenterViewHolder;
import com.ralvoria.salam.presentation.recycler.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseSectionAdapter<M, P extends BasePresenter, VH extends PresenterViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Keys run 0..n-1 in the order items were added, so key i belongs to items.get(i).
     */
    protected final Map<Integer, P> itemsByPosition = new HashMap<>();
    protected final List<M> items = new ArrayList<>();
    protected int nextIndex = 0;

    @NonNull
    protected abstract P createPresenter(M item);

    private void addItem(M item) {
        items.add(item);
        // Post-increment gives the first item key 0 and the second key 1, matching their list
        // indices.
        itemsByPosition.put(nextIndex++, createPresenter(item));
    }

    private void clearItems() {
        items.clear();
        itemsByPosition.clear();
        nextIndex = 0;
    }

    // Attaches the presenter stored for this position, if any, to the holder.
    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        // A position with no stored presenter binds nothing and leaves the holder as it was.
        if (itemsByPosition.get(position) != null) {
            itemsByPosition.get(position).setPosition(position);
            holder.attachPresenter(itemsByPosition.get(position));
        }
    }

    /**
     * Detaches the holder's presenter once the view is recycled.
     */
    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.detachPresenter();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull VH holder) {
        // Detaching happens before the result is returned, so the holder is left without a
        // presenter whether or not it can be recycled.
        holder.detachPresenter();
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public int getItemCount() { return items.size(); }

    public void setItems(Collection<M> listCollection) {
        // Resetting nextIndex here restarts the keys at 0 for the new collection.
        clearItems();
        for (M item : listCollection)
            addItem(item);
        notifyDataSetChanged();
    }

    public List<M> getItems() { return items; }

    public void clear() { clearItems(); }
}
