/*
 * Assigns BetadineSectionViewHolder's two images and its text view from the item layout by ID, and
 * sets all three to null in unbind so the holder stops referencing those views. If an ID is
 * missing, or a view is not the ImageView or TextView its field declares, bind throws with the
 * quoted field name.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import com.ralvoria.salam.R;

public class BetadineSectionViewHolder$$ViewBinder<T extends com.ralvoria.salam.adapters.timelineHolders.BetadineSectionViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.betadinImg, "field 'betadinImg'");
    target.betadinImg = finder.castView(view, R.id.betadinImg, "field 'betadinImg'");
    view = finder.findRequiredView(source, R.id.betadinText, "field 'betadinText'");
    target.betadinText = finder.castView(view, R.id.betadinText, "field 'betadinText'");
    view = finder.findRequiredView(source, R.id.betadinLogo, "field 'betadinLogo'");
    target.betadinLogo = finder.castView(view, R.id.betadinLogo, "field 'betadinLogo'");
  }

  @Override public void unbind(T target) {
    target.betadinImg = null;
    target.betadinText = null;
    target.betadinLogo = null;
  }
}
