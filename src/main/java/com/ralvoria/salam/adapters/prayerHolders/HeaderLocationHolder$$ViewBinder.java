/*
 * Connects the nine view fields of a HeaderLocationHolder to views inside its item layout, and
 * later releases them. bind looks up each view by resource ID in the source view through the
 * finder, casts it to the field's type and stores it on the target. unbind sets the same nine
 * fields back to null. ButterKnife.bind in the holder's constructor reaches this class by its
 * name, so bind runs once per holder before any field is read.
 */
package com.ralvoria.salam.adapters.prayerHolders;

import android.view.View;

import com.ralvoria.salam.R;

public class HeaderLocationHolder$$ViewBinder<T extends com.ralvoria.salam.adapters.prayerHolders.HeaderLocationHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required. If the layout has no view with this ID, the finder throws,
    // and the quoted string names the field in that error. A view of the wrong class fails the
    // same way at castView.
    view = finder.findRequiredView(source, R.id.titleLbl, "field 'titleLbl'");
    target.titleLbl = finder.castView(view, R.id.titleLbl, "field 'titleLbl'");
    view = finder.findRequiredView(source, R.id.selectionLbl, "field 'selectionLbl'");
    target.selectionLbl = finder.castView(view, R.id.selectionLbl, "field 'selectionLbl'");
    view = finder.findRequiredView(source, R.id.locationLbl, "field 'locationLbl'");
    target.locationLbl = finder.castView(view, R.id.locationLbl, "field 'locationLbl'");
    view = finder.findRequiredView(source, R.id.arrowImg, "field 'arrowImg'");
    target.arrowImg = finder.castView(view, R.id.arrowImg, "field 'arrowImg'");
    view = finder.findRequiredView(source, R.id.switchBtn, "field 'switchBtn'");
    target.switchBtn = finder.castView(view, R.id.switchBtn, "field 'switchBtn'");
    view = finder.findRequiredView(source, R.id.headerRoot, "field 'headerRoot'");
    target.headerRoot = finder.castView(view, R.id.headerRoot, "field 'headerRoot'");
    view = finder.findRequiredView(source, R.id.locationRoot, "field 'locationRoot'");
    target.locationRoot = finder.castView(view, R.id.locationRoot, "field 'locationRoot'");
    view = finder.findRequiredView(source, R.id.rootLayoutPrayer, "field 'rootLayoutPrayer'");
    target.rootLayoutPrayer = finder.castView(view, R.id.rootLayoutPrayer, "field 'rootLayoutPrayer'");
    // The ID dividerPrayer is stored in the field named divider, which is typed as a TextView, so
    // the view with this ID must be a TextView or a subclass.
    view = finder.findRequiredView(source, R.id.dividerPrayer, "field 'divider'");
    target.divider = finder.castView(view, R.id.dividerPrayer, "field 'divider'");
  }

  @Override public void unbind(T target) {
    target.titleLbl = null;
    target.selectionLbl = null;
    target.locationLbl = null;
    target.arrowImg = null;
    target.switchBtn = null;
    target.headerRoot = null;
    target.locationRoot = null;
    target.rootLayoutPrayer = null;
    target.divider = null;
  }
}
