/*
 * Binds five views of DuaFragment to its fields and wires the speak button's clicks to the
 * fragment's play method; unbind sets the fields back to null.
 */
package com.ralvoria.salam.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;
import com.viewpagerindicator.TabPageIndicator;

public class DuaFragment$$ViewBinder<T extends com.ralvoria.salam.fragments.DuaFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'ind'");
    target.ind = (TabPageIndicator) finder.castView(view, R.id.indicator, "field 'ind'");
    view = finder.findRequiredView(source, R.id.btn_speak_text, "field 'btnSpeakText'");
    target.btnSpeakText = (TextView) finder.castView(view, R.id.btn_speak_text, "field 'btnSpeakText'");
    // The same lookup serves both the field and the click handler, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.btn_speak, "field 'btnSpeak' and method 'play'");
    target.btnSpeak = (RelativeLayout) finder.castView(view, R.id.btn_speak, "field 'btnSpeak'");
    // DebouncingOnClickListener ignores further clicks that arrive right after one has been
    // handled, so a rapid double tap calls play only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.play();
      }
    });
  }

  @Override public void unbind(T target) {
    target.pager = null;
    target.title = null;
    target.ind = null;
    target.btnSpeakText = null;
    target.btnSpeak = null;
  }
}
