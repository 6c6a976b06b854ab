/*
 * Connects InfoListSectionWhiteViewHolder's icon, title and subtitle to the views with the
 * info_list_white IDs, and sets them to null in unbind. bind requires every ID to exist in source
 * and casts each view to its field's type, so a missing or mismatched view throws with the quoted
 * field name.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import com.ralvoria.salam.R;

public class InfoListSectionWhiteViewHolder$$ViewBinder<T extends com.ralvoria.salam.adapters.timelineHolders.InfoListSectionWhiteViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with this ID must be a BlockingImageView to match the field it is cast into.
    view = finder.findRequiredView(source, R.id.iconBox_info_list_white, "field 'iconBoxInfoListWhite'");
    target.iconBoxInfoListWhite = finder.castView(view, R.id.iconBox_info_list_white, "field 'iconBoxInfoListWhite'");
    view = finder.findRequiredView(source, R.id.title_info_list_white, "field 'titleInfoListWhite'");
    target.titleInfoListWhite = finder.castView(view, R.id.title_info_list_white, "field 'titleInfoListWhite'");
    view = finder.findRequiredView(source, R.id.subtitle_info_list_white, "field 'subtitleInfoListWhite'");
    target.subtitleInfoListWhite = finder.castView(view, R.id.subtitle_info_list_white, "field 'subtitleInfoListWhite'");
  }

  @Override public void unbind(T target) {
    target.iconBoxInfoListWhite = null;
    target.titleInfoListWhite = null;
    target.subtitleInfoListWhite = null;
  }
}
