/*
 * Connects an UmrahFragment to its inflated layout: bind looks up four views by id, casts them
 * into the fragment's fields and attaches click handlers that call note, map and tawafShow, while
 * unbind clears those fields again. bind must run before the fragment touches any of these fields.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.CustomRecyclerView;

public class UmrahFragment$$ViewBinder<T extends UmrahFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the source,
    // so every one of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.sideLayout, "field 'sideLayout'");
    target.sideLayout = finder.castView(view, R.id.sideLayout, "field 'sideLayout'");
    view = finder.findRequiredView(source, R.id.recyclerViewUmrah, "field 'recView'");
    target.recView = finder.castView(view, R.id.recyclerViewUmrah, "field 'recView'");
    view = finder.findRequiredView(source, R.id.phaseIconSee, "field 'mPhaseIconSee'");
    target.mPhaseIconSee = finder.castView(view, R.id.phaseIconSee, "field 'mPhaseIconSee'");
    view = finder.findRequiredView(source, R.id.btnPersonalDuaRelative, "method 'note'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.note();
      }
    });
    view = finder.findRequiredView(source, R.id.btnMap, "method 'map'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.map();
      }
    });
    view = finder.findRequiredView(source, R.id.btnTawaf, "method 'tawafShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tawafShow();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.rootLayout = null;
    target.sideLayout = null;
    target.recView = null;
    target.mPhaseIconSee = null;
  }
}
