/*
 * Generated binding code that copies the view with id topDropText into the fragment's field when
 * it is bound, and clears that field again on unbind.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class TawafFragment$$ViewBinder<T extends com.ralvoria.salam.fragments.TawafFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topDropText, "field 'topDropText'");
    target.topDropText = finder.castView(view, R.id.topDropText, "field 'topDropText'");
  }

  /**
   * Only the field reference is dropped; the view itself is left untouched.
   */
  @Override public void unbind(T target) {
    target.topDropText = null;
  }
}
