/*
 * Binds the views of one bookmark row to the fields of a BookmarkViewHolder and later clears them.
 * The constructor looks up each view by id inside the row's view and stores it on the holder.
 * unbind nulls the same fields and drops the holder reference, so a binding can be unbound only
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

public class BookmarksAdapter$BookmarkViewHolder_ViewBinding implements Unbinder {
  private BookmarksAdapter.BookmarkViewHolder target;

  @UiThread
  public BookmarksAdapter$BookmarkViewHolder_ViewBinding(BookmarksAdapter.BookmarkViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row view or the view has a
    // different type, so R.layout.item_bookmark must contain all eight ids with these view types.
    target.surahsName = Utils.findRequiredViewAsType(source, R.id.surahsName, "field 'surahsName'", TextView.class);
    target.juzName = Utils.findRequiredViewAsType(source, R.id.juzName, "field 'juzName'", TextView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menuButton, "field 'menuButton'", ImageButton.class);
    target.pageNumber = Utils.findRequiredViewAsType(source, R.id.pageNumber, "field 'pageNumber'", TextView.class);
    target.isLastRead = Utils.findRequiredViewAsType(source, R.id.isLastRead, "field 'isLastRead'", TextView.class);
    // The separator is bound as a plain View, so any view type is accepted for this id.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.selectedIcon = Utils.findRequiredViewAsType(source, R.id.selectedIcon, "field 'selectedIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarksAdapter.BookmarkViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surahsName = null;
    target.juzName = null;
    target.menuButton = null;
    target.pageNumber = null;
    target.isLastRead = null;
    target.separator = null;
    target.rootLayout = null;
    target.selectedIcon = null;
  }
}
