/*
 * Connects the six view fields of CongratsSectionViewHolder to its item layout and clears them
 * again. bind resolves each resource ID inside source, casts the view to the field's declared type
 * and assigns it. unbind sets all six back to null. Any absent ID throws at bind time, and the
 * quoted description names the field.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import com.ralvoria.salam.R;

public class CongratsSectionViewHolder$$ViewBinder<T extends com.ralvoria.salam.adapters.timelineHolders.CongratsSectionViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mainImage, "field 'mainImage'");
    target.mainImage = finder.castView(view, R.id.mainImage, "field 'mainImage'");
    view = finder.findRequiredView(source, R.id.congratsTitle, "field 'congratsTitle'");
    target.congratsTitle = finder.castView(view, R.id.congratsTitle, "field 'congratsTitle'");
    view = finder.findRequiredView(source, R.id.congratulationsText, "field 'congratulationsText'");
    target.congratulationsText = finder.castView(view, R.id.congratulationsText, "field 'congratulationsText'");
    view = finder.findRequiredView(source, R.id.arrowText, "field 'arrowText'");
    target.arrowText = finder.castView(view, R.id.arrowText, "field 'arrowText'");
    view = finder.findRequiredView(source, R.id.displayName, "field 'displayName'");
    target.displayName = finder.castView(view, R.id.displayName, "field 'displayName'");
    // arrowImage is declared as a RelativeLayout, so the view with this ID must be a
    // RelativeLayout or a subclass, not an ImageView.
    view = finder.findRequiredView(source, R.id.arrowImage, "field 'arrowImage'");
    target.arrowImage = finder.castView(view, R.id.arrowImage, "field 'arrowImage'");
  }

  @Override public void unbind(T target) {
    target.mainImage = null;
    target.congratsTitle = null;
    target.congratulationsText = null;
    target.arrowText = null;
    target.displayName = null;
    target.arrowImage = null;
  }
}
