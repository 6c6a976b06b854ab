/*
 * Looks up the pager and indicator views by id in the inflated layout, casts them to the declared
 * field types and stores them on the SliderFragment; unbind nulls both fields so the fragment
 * holds no views.
 */
package com.ralvoria.salam.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.viewpagerindicator.LoopingCirclePageIndicator;

public class SliderFragment$$ViewBinder<T extends SliderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override public void unbind(final T target) {
    target.pager = null;
    target.indicator = null;
  }
}
