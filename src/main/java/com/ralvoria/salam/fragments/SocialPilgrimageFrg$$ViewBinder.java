/*
 * Binds the five views of the pilgrimage share form onto the fragment and gives each a debounced
 * click listener: the Hajj and Umrah toggles, the departing and returning date labels, and the
 * post button. All five are required, so a missing id or wrong widget type stops binding with an
 * error naming the field and its handler method. unbind clears the same five fields, and the
 * listeners stay on the views.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

public class SocialPilgrimageFrg$$ViewBinder<T extends com.ralvoria.salam.fragments.SocialPilgrimageFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both toggles are cast to RelativeLayout, so the layout must declare them as that type or its
    // subclasses.
    view = (View) finder.findRequiredView(source, R.id.hajjBtn, "field 'hajjBtn' and method 'hajjBtnClick'");
    target.hajjBtn = (RelativeLayout) finder.castView(view, R.id.hajjBtn, "field 'hajjBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.hajjBtnClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.umrahBtn, "field 'umrahBtn' and method 'umrahBtnClick'");
    target.umrahBtn = (RelativeLayout) finder.castView(view, R.id.umrahBtn, "field 'umrahBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.umrahBtnClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.departingLbl, "field 'departingLbl' and method 'departingLblClick'");
    target.departingLbl = (TextView) finder.castView(view, R.id.departingLbl, "field 'departingLbl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.departingLblClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.returningLbl, "field 'returningLbl' and method 'returningLblClick'");
    target.returningLbl = (TextView) finder.castView(view, R.id.returningLbl, "field 'returningLbl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.returningLblClick();
      }
    });
    // A debounced tap here calls postToFace once, even if the button is tapped twice quickly.
    view = (View) finder.findRequiredView(source, R.id.postToFaceBtn, "field 'postToFaceBtn' and method 'postToFace'");
    target.postToFaceBtn = (RelativeLayout) finder.castView(view, R.id.postToFaceBtn, "field 'postToFaceBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.postToFace();
      }
    });
  }

  @Override public void unbind(T target) {
    target.hajjBtn = null;
    target.umrahBtn = null;
    target.departingLbl = null;
    target.returningLbl = null;
    target.postToFaceBtn = null;
  }
}
