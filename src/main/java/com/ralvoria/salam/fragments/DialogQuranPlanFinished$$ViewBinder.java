/*
 * Binds the three views of DialogQuranPlanFinished to its fields: bind looks up each required view
 * by id, casts it and assigns it, and unbind sets the fields back to null.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class DialogQuranPlanFinished$$ViewBinder<T extends com.ralvoria.salam.fragments.DialogQuranPlanFinished> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.congratsImage, "field 'congratsImage'");
    target.congratsImage = (ImageView) finder.castView(view, R.id.congratsImage, "field 'congratsImage'");
    view = finder.findRequiredView(source, R.id.congratsText, "field 'congratsText'");
    target.congratsText = (TextView) finder.castView(view, R.id.congratsText, "field 'congratsText'");
    view = finder.findRequiredView(source, R.id.congratsContinueBtn, "field 'congratsContinueBtn'");
    target.congratsContinueBtn = (TextView) finder.castView(view, R.id.congratsContinueBtn, "field 'congratsContinueBtn'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields after the view is destroyed stops the fragment from holding on to the old
    // views.
    target.congratsImage = null;
    target.congratsText = null;
    target.congratsContinueBtn = null;
  }
}
