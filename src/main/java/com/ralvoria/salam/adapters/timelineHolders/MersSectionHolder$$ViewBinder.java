/*
 * Binds MersSectionHolder's text view and root layout by ID, throwing if either is absent or of
 * the wrong class, and sets both to null in unbind.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import com.ralvoria.salam.R;

public class MersSectionHolder$$ViewBinder<T extends com.ralvoria.salam.adapters.timelineHolders.MersSectionHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mersText, "field 'mersText'");
    target.mersText = finder.castView(view, R.id.mersText, "field 'mersText'");
    // The ID mersTimelineLayout is stored in the field rootLayout.
    view = finder.findRequiredView(source, R.id.mersTimelineLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.mersTimelineLayout, "field 'rootLayout'");
  }

  @Override public void unbind(T target) {
    target.mersText = null;
    target.rootLayout = null;
  }
}
