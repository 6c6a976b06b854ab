/*
 * Fills the five view fields of a RegularLocationHolder from its item layout and clears them
 * again. bind finds each required view by ID in source, casts it to the field's type and assigns
 * it. A missing ID or a wrong view class throws, and the quoted description names the field.
 * unbind sets the same five fields to null.
 */
package com.ralvoria.salam.adapters.prayerHolders;

import android.view.View;

import com.ralvoria.salam.R;

public class RegularLocationHolder$$ViewBinder<T extends com.ralvoria.salam.adapters.prayerHolders.RegularLocationHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleLbl, "field 'titleLbl'");
    target.titleLbl = finder.castView(view, R.id.titleLbl, "field 'titleLbl'");
    view = finder.findRequiredView(source, R.id.selectionLbl, "field 'selectionLbl'");
    target.selectionLbl = finder.castView(view, R.id.selectionLbl, "field 'selectionLbl'");
    view = finder.findRequiredView(source, R.id.arrowImg, "field 'arrowImg'");
    target.arrowImg = finder.castView(view, R.id.arrowImg, "field 'arrowImg'");
    view = finder.findRequiredView(source, R.id.switchBtn, "field 'switchBtn'");
    target.switchBtn = finder.castView(view, R.id.switchBtn, "field 'switchBtn'");
    // The layout ID rootLayoutPrayer is stored in the field rootLayout, not in a field of the same
    // name.
    view = finder.findRequiredView(source, R.id.rootLayoutPrayer, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayoutPrayer, "field 'rootLayout'");
  }

  @Override public void unbind(T target) {
    target.titleLbl = null;
    target.selectionLbl = null;
    target.arrowImg = null;
    target.switchBtn = null;
    target.rootLayout = null;
  }
}
