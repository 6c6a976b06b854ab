/*
 * Connects a HajjFragment to its inflated views. bind looks up three required views by id and
 * stores them in the fragment's fields, then attaches click listeners to three buttons that call
 * the fragment's note, map and tawafShow methods. unbind clears the stored fields again. bind must
 * run before the fragment reads those fields.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

public class HajjFragment$$ViewBinder<T extends com.ralvoria.salam.fragments.HajjFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so each of these ids must exist in
    // the bound layout; the description string names the field or method in that failure.
    view = finder.findRequiredView(source, R.id.sideLayout, "field 'sideLayout'");
    target.sideLayout = finder.castView(view, R.id.sideLayout, "field 'sideLayout'");
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.phaseIconSee, "field 'mPhaseIconSee'");
    target.mPhaseIconSee = finder.castView(view, R.id.phaseIconSee, "field 'mPhaseIconSee'");
    view = finder.findRequiredView(source, R.id.btnPersonalDuaRelative, "method 'note'");
    // DebouncingOnClickListener debounces repeated taps and passes an accepted click to doClick,
    // which forwards it to the target method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.note();
        }
      });
    view = finder.findRequiredView(source, R.id.btnMap, "method 'map'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.map();
        }
      });
    view = finder.findRequiredView(source, R.id.btnTawaf, "method 'tawafShow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.tawafShow();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the three view fields are cleared here; the click listeners stay attached to the views
    // themselves.
    target.sideLayout = null;
    target.rootLayout = null;
    target.mPhaseIconSee = null;
  }
}
