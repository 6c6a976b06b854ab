/*
 * Shows the user's bookmarks in a RecyclerView whose rows can be selected, opened or given an
 * option menu. Every bind is driven by state from BaseSelectableAdapter: items, selectedItems,
 * inSelectionMode and the optional listener, viewMode and counter hooks. The selection set decides
 * each row's colors and icons. The hooks decide which handlers are attached: a row click either
 * opens the bookmark through viewMode using the row's current position or, in selection mode,
 * toggles its selection.
 */
package com.ralvoria.salam.presentation.favorites;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.presentation.adapters.BaseSelectableAdapter;

import java.util.List;

public class BookmarksAdapter extends BaseSelectableAdapter<Bookmark, BookmarksAdapter.BookmarkViewHolder> {

    public BookmarksAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        // When the bookmark is not the last one read, the label is set to GONE rather than
        // INVISIBLE, so it takes no space in the row.
        holder.isLastRead.setVisibility(items.get(position).isLastRead() ? View.VISIBLE : View.GONE);
        holder.surahsName.setText(items.get(position).getSurahText());
        // Pages are stored counting from zero and shown counting from one. For example, a bookmark
        // whose getPage() is 41 is formatted into R.string.page as 42.
        String pageNumberText = context.getString(R.string.page, items.get(position).getPage() + 1);
        holder.pageNumber.setText(pageNumberText);
        holder.juzName.setText(items.get(position).getJuzName());

        // Each branch sets every color and visibility the other branch changes. Rows are recycled,
        // so leaving one out would let a previous bookmark's selected look leak into an unselected
        // row.
        if (selectedItems.contains(items.get(position))) {
            // Selected item
            holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_divider_color));

            holder.surahsName.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
            holder.juzName.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
            holder.pageNumber.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));

            // In the selected state the check icon takes the place of the menu button, which is
            // hidden.
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.menuButton.setVisibility(View.GONE);
        } else {
            // Not selected item
            holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            holder.surahsName.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
            holder.juzName.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
            holder.pageNumber.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));

            holder.selectedIcon.setVisibility(View.INVISIBLE);
            holder.menuButton.setVisibility(View.VISIBLE);
        }

        // The option menu and long-click selection are wired only when their matching hooks have
        // been set on the adapter.
        if (listener != null) {
            setupOptionMenu(holder.menuButton, position);
        }

        if (viewMode != null) {
            // The click handler reads the row's current position. In selection mode it toggles
            // that item; otherwise it forwards to viewMode.onPosition.
            holder.rootLayout.setOnClickListener(view -> {
                // The position is read at click time, not taken from the bind, so the click hits
                // the right item after insertions or removals that did not rebind this row.
                // NO_POSITION means the row is no longer tied to an item, and the click is
                // dropped.
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) return;
                if (inSelectionMode) {
                    if (selectedItems.contains(items.get(current))) {
                        deselectItem(items.get(current), current);
                    } else {
                        selectItem(items.get(current), current);
                    }
                } else {
                    viewMode.onPosition(current);
                }
            });
        }

        if (counter != null) {
            setupLongClickSelection(holder.rootLayout, position);
        }
    }

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_bookmark, parent, false);
        return new BookmarkViewHolder(view);
    }

    public void setItems(List<Bookmark> items) {
        super.setItems(items);
    }

    class BookmarkViewHolder extends RecyclerView.ViewHolder {
        TextView surahsName;
        TextView juzName;
        ImageButton menuButton;
        TextView pageNumber;
        TextView isLastRead;
        View separator;
        ConstraintLayout rootLayout;
        ImageView selectedIcon;

        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
