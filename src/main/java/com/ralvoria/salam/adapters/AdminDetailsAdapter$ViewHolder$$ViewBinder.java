/*
 * Wires the four view fields of AdminDetailsAdapter.ViewHolder to the views in a row and clears
 * them again. bind looks up each required view in source by resource id and casts it to the
 * field's type, so each view in the row must have a class that fits its field. unbind nulls the
 * same four fields, so the holder no longer refers to the row's views.
 */
package com.ralvoria.salam.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class AdminDetailsAdapter$ViewHolder$$ViewBinder<T extends AdminDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nameDetailAdmin, "field 'name'");
    target.name = finder.castView(view, R.id.nameDetailAdmin, "field 'name'");
    view = finder.findRequiredView(source, R.id.valueDetailAdmin, "field 'value'");
    target.value = finder.castView(view, R.id.valueDetailAdmin, "field 'value'");
    view = finder.findRequiredView(source, R.id.dividerAdmin, "field 'divider'");
    target.divider = finder.castView(view, R.id.dividerAdmin, "field 'divider'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.value = null;
    target.divider = null;
    target.mIcon = null;
  }
}
