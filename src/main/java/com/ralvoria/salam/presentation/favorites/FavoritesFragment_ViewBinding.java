/*
 * Binds the favorites fragment's tab buttons, separator, both RecyclerViews and the ViewFlipper,
 * and attaches click listeners to the two tab buttons. The button views are also kept in
 * bookmarksButtonView and quotesButtonView so that unbind can remove their listeners after
 * clearing the fragment's fields.
 */
package com.ralvoria.salam.presentation.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  private View bookmarksButtonView;

  private View quotesButtonView;

  @UiThread
  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the click method if the id is
    // absent. castView then checks the type before the view is assigned.
    view = Utils.findRequiredView(source, R.id.bookmarksButton, "field 'bookmarksButton' and method 'bookmarksButtonClick'");
    target.bookmarksButton = Utils.castView(view, R.id.bookmarksButton, "field 'bookmarksButton'", Button.class);
    bookmarksButtonView = view;
    // The listener receives both this binding and the fragment, so the button holds on to them
    // until unbind detaches it.
    view.setOnClickListener(new BookmarksButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.quotesButton, "field 'quotesButton' and method 'quotesButtonClick'");
    target.quotesButton = Utils.castView(view, R.id.quotesButton, "field 'quotesButton'", Button.class);
    quotesButtonView = view;
    view.setOnClickListener(new QuotesButtonListener(this, target));
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.bookmarksList = Utils.findRequiredViewAsType(source, R.id.bookmarksList, "field 'bookmarksList'", RecyclerView.class);
    target.quotesList = Utils.findRequiredViewAsType(source, R.id.quotesList, "field 'quotesList'", RecyclerView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.bookmarksButton = null;
    target.quotesButton = null;
    target.separator = null;
    target.bookmarksList = null;
    target.quotesList = null;
    target.flipper = null;

    // Detaching the listeners means the buttons no longer hold the binding and the fragment after
    // unbind.
    bookmarksButtonView.setOnClickListener(null);
    bookmarksButtonView = null;
    quotesButtonView.setOnClickListener(null);
    quotesButtonView = null;
  }
}
