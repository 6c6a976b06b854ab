/*
 * Shows Quote items in RecyclerView rows built from item_quote, on top of BaseSelectableAdapter,
 * which supplies the items, the selected set, the selection-mode flag and the listener, viewMode
 * and counter hooks. Each bind writes the quote's texts, restyles the row from its selection state
 * and wires only the hooks that are set. A row tap either toggles selection or reports the
 * position to viewMode.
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
import com.ralvoria.salam.framework.data.local.Quote;
import com.ralvoria.salam.presentation.adapters.BaseSelectableAdapter;

import java.util.List;

public class QuotesAdapter extends BaseSelectableAdapter<Quote, QuotesAdapter.QuotesViewHolder> {

  public QuotesAdapter(Context context) {
    super(context);
  }

  @NonNull
  @Override
  public QuotesAdapter.QuotesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false, so the parent supplies layout params while RecyclerView itself adds
    // the row.
    View view = inflater.inflate(R.layout.item_quote, parent, false);
    return new QuotesAdapter.QuotesViewHolder(view);
  }

  public void setItems(List<Quote> items) {
    super.setItems(items);
  }

  @Override
  public void onBindViewHolder(@NonNull QuotesViewHolder holder, int pos) {
    holder.quoteText.setText(items.get(pos).getQuoteText());
    holder.surahText.setText(items.get(pos).getSurahText());
    holder.juzName.setText(items.get(pos).getJuzName());

    // Reflect the item's selection state on every bind
    if (selectedItems.contains(items.get(pos))) {
      // Both branches set every color and visibility because a recycled holder keeps whatever the
      // previous bind applied; a row last used for a selected quote would otherwise keep its
      // highlight and hidden menu.
      holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.list_divider_color));
      holder.surahText.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
      holder.juzName.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
      holder.quoteText.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
      holder.dash.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
      holder.selectedIcon.setVisibility(View.VISIBLE);
      holder.menuButton.setVisibility(View.GONE);
    } else {
      holder.rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
      holder.surahText.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
      holder.juzName.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
      holder.quoteText.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
      holder.dash.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
      holder.selectedIcon.setVisibility(View.INVISIBLE);
      holder.menuButton.setVisibility(View.VISIBLE);
    }

    // The option menu is wired only when a listener is set.
    if (listener != null) {
      // The menu and the long-click setup below receive the position bound now, while the tap
      // handler reads the position at tap time.
      setupOptionMenu(holder.menuButton, pos);
    }
    if (viewMode != null) {
      // In selection mode a tap toggles the row's current item. Otherwise the tap goes to
      // viewMode with the row's current position.
      holder.rootLayout.setOnClickListener(v -> {
        // Read at tap time rather than captured at bind: a row bound at 5 that moves to 4 after an
        // earlier item is removed acts on item 4. NO_POSITION means the row is being removed or
        // not yet laid out, so the tap is dropped.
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
      setupLongClickSelection(holder.rootLayout, pos);
    }
  }

  class QuotesViewHolder extends RecyclerView.ViewHolder {

    ImageView startQuoteImage;
    ImageButton menuButton;
    TextView quoteText;
    TextView dash;
    TextView surahText;
    TextView juzName;
    ImageView endQuoteImage;
    View separator;
    ConstraintLayout rootLayout;
    ImageView selectedIcon;

    public QuotesViewHolder(@NonNull View itemView) {
      super(itemView);
      // ButterKnife.bind fills the fields above through
      // QuotesAdapter$QuotesViewHolder_ViewBinding, which throws if any required id is missing
      // from the row.
      ButterKnife.bind(this, itemView);
    }
  }
}
