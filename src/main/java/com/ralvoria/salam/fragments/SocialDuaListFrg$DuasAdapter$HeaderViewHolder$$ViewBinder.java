/*
 * Connects a section header holder's three fields to the sender name text, the request count text
 * and the notification button in one header view. bind requires each view and casts it to the
 * field's type, and unbind sets all three fields back to null.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class SocialDuaListFrg$DuasAdapter$HeaderViewHolder$$ViewBinder<T extends SocialDuaListFrg.DuasAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws when the id is missing from source, so the header layout must contain all
   * three views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sectionFrom, "field 'sectionFrom'");
    target.sectionFrom = finder.castView(view, R.id.sectionFrom, "field 'sectionFrom'");
    view = finder.findRequiredView(source, R.id.sectionNumOfDuas, "field 'sectionNumOfDuas'");
    target.sectionNumOfDuas = finder.castView(view, R.id.sectionNumOfDuas, "field 'sectionNumOfDuas'");
    view = finder.findRequiredView(source, R.id.completeNotifBtn, "field 'completeNotifBtn'");
    target.completeNotifBtn = finder.castView(view, R.id.completeNotifBtn, "field 'completeNotifBtn'");
  }

  @Override public void unbind(T target) {
    target.sectionFrom = null;
    target.sectionNumOfDuas = null;
    target.completeNotifBtn = null;
  }
}
