/*
 * Connects a QuotesViewHolder's view fields to the views inside one row. The constructor looks up
 * each field by id in the row's view and stores it on the holder. unbind() sets them all back to
 * null and drops the holder reference, so one binding object serves one holder and can be unbound
 * once.
 */
package com.ralvoria.salam.presentation.favorites;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class QuotesAdapter$QuotesViewHolder_ViewBinding implements Unbinder {
  private QuotesAdapter.QuotesViewHolder target;

  @UiThread
  public QuotesAdapter$QuotesViewHolder_ViewBinding(QuotesAdapter.QuotesViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the row, so item_quote must contain all ten ids.
    target.startQuoteImage = Utils.findRequiredViewAsType(source, R.id.startQuoteImage, "field 'startQuoteImage'", ImageView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menuButton, "field 'menuButton'", ImageButton.class);
    target.quoteText = Utils.findRequiredViewAsType(source, R.id.quoteText, "field 'quoteText'", TextView.class);
    target.dash = Utils.findRequiredViewAsType(source, R.id.dash, "field 'dash'", TextView.class);
    target.surahText = Utils.findRequiredViewAsType(source, R.id.surahText, "field 'surahText'", TextView.class);
    // The juzName field is filled from the view with id juzText.
    target.juzName = Utils.findRequiredViewAsType(source, R.id.juzText, "field 'juzName'", TextView.class);
    target.endQuoteImage = Utils.findRequiredViewAsType(source, R.id.endQuoteImage, "field 'endQuoteImage'", ImageView.class);
    // separator is a plain View, so only its presence is checked, with no type cast.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.selectedIcon = Utils.findRequiredViewAsType(source, R.id.selectedIcon, "field 'selectedIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesAdapter.QuotesViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startQuoteImage = null;
    target.menuButton = null;
    target.quoteText = null;
    target.dash = null;
    target.surahText = null;
    target.juzName = null;
    target.endQuoteImage = null;
    target.separator = null;
    target.rootLayout = null;
    target.selectedIcon = null;
  }
}
