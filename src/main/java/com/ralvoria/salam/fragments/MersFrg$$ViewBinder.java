/*
 * Generated-style binder that wires the views of an inflated layout into the fields of a MersFrg
 * and clears them again. bind looks up each of the eight views by id in the source, casts it to
 * the field's declared type and assigns it. unbind sets the same eight fields back to null. The
 * fragment calls bind after inflating and unbind when its view is destroyed.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.DataView;
import com.ralvoria.salam.views.GraphView;

public class MersFrg$$ViewBinder<T extends MersFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails here rather than leaving
    // a null field. The description string names the field in that error.
    view = finder.findRequiredView(source, R.id.levelTitle, "field 'levelTitle'");
    target.levelTitle = finder.castView(view, R.id.levelTitle, "field 'levelTitle'");
    view = finder.findRequiredView(source, R.id.graph, "field 'graph'");
    target.graph = finder.castView(view, R.id.graph, "field 'graph'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    view = finder.findRequiredView(source, R.id.levelDescription, "field 'levelDescription'");
    target.levelDescription = finder.castView(view, R.id.levelDescription, "field 'levelDescription'");
    view = finder.findRequiredView(source, R.id.rectangleData, "field 'rectangleData'");
    target.rectangleData = finder.castView(view, R.id.rectangleData, "field 'rectangleData'");
    view = finder.findRequiredView(source, R.id.progressDialog, "field 'progressDialog'");
    target.progressDialog = finder.castView(view, R.id.progressDialog, "field 'progressDialog'");
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
  }

  /**
   * Nulling every bound field stops the fragment from holding views after its view hierarchy is
   * gone. Code that reads these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.levelTitle = null;
    target.graph = null;
    target.arrow = null;
    target.levelDescription = null;
    target.rectangleData = null;
    target.progressDialog = null;
    target.rootLayout = null;
    target.imageView = null;
  }
}
