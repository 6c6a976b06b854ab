/*
 * Connects the notifications screen's layout to its fragment: bind looks up five views by id in
 * the given source, casts each to its field's type and stores it on the target, and unbind sets
 * those same five fields back to null.
 */
package com.ralvoria.salam.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class NotificationsFragment$$ViewBinder<T extends com.ralvoria.salam.fragments.NotificationsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent, and the description string names the field in
   * that failure; each lookup is followed by the cast that stores it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listNotifications, "field 'recViewNotifications'");
    target.recViewNotifications = finder.castView(view, R.id.listNotifications, "field 'recViewNotifications'");
    view = finder.findRequiredView(source, R.id.noNotifLayout, "field 'noNotifLayout'");
    target.noNotifLayout = finder.castView(view, R.id.noNotifLayout, "field 'noNotifLayout'");
    view = finder.findRequiredView(source, R.id.noNotifProgress, "field 'noNotifProgress'");
    target.noNotifProgress = finder.castView(view, R.id.noNotifProgress, "field 'noNotifProgress'");
    view = finder.findRequiredView(source, R.id.loadingTv, "field 'loadingText'");
    target.loadingText = finder.castView(view, R.id.loadingTv, "field 'loadingText'");
    view = finder.findRequiredView(source, R.id.noNotifText, "field 'noNotifText'");
    target.noNotifText = finder.castView(view, R.id.noNotifText, "field 'noNotifText'");
  }

  /**
   * Clears the same five fields bind sets.
   */
  @Override public void unbind(T target) {
    target.recViewNotifications = null;
    target.noNotifLayout = null;
    target.noNotifProgress = null;
    target.loadingText = null;
    target.noNotifText = null;
  }
}
