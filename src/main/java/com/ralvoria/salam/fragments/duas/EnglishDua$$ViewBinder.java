/*
 * Looks up the required content view in the given source and stores it in the EnglishDua target's
 * content field; unbind sets that field back to null.
 */
package com.ralvoria.salam.fragments.duas;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class EnglishDua$$ViewBinder<T extends EnglishDua> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
