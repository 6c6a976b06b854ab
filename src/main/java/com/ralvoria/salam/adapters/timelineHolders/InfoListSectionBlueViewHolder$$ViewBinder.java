/*
 * Binds the icon, title, subtitle and container layout of an InfoListSectionBlueViewHolder by
 * resource ID, and sets the four fields to null in unbind. Each view is required and cast to its
 * field's type, so a missing ID or a mismatched class throws during bind.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import com.ralvoria.salam.R;

public class InfoListSectionBlueViewHolder$$ViewBinder<T extends com.ralvoria.salam.adapters.timelineHolders.InfoListSectionBlueViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iconBox, "field 'iconBox'");
    target.iconBox = finder.castView(view, R.id.iconBox, "field 'iconBox'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
    // The ID list_info_blue maps to the camel-case field listInfoBlue.
    view = finder.findRequiredView(source, R.id.list_info_blue, "field 'listInfoBlue'");
    target.listInfoBlue = finder.castView(view, R.id.list_info_blue, "field 'listInfoBlue'");
  }

  @Override public void unbind(T target) {
    target.iconBox = null;
    target.title = null;
    target.subtitle = null;
    target.listInfoBlue = null;
  }
}
