/*
 * Connects the five view fields of AgendaDayAdapter.ViewHolder (icon, item name, root layout,
 * divider and time) to the views with matching ids in source. bind finds each required view and
 * casts it to the type of the field it fills, so each view's class in the row layout must fit its
 * field. unbind sets all five fields back to null, dropping the holder's references to the row.
 */
package com.ralvoria.salam.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class AgendaDayAdapter$ViewHolder$$ViewBinder<T extends AgendaDayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iconDayAgenda, "field 'iconDayAgenda'");
    target.iconDayAgenda = finder.castView(view, R.id.iconDayAgenda, "field 'iconDayAgenda'");
    view = finder.findRequiredView(source, R.id.itemName, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.itemName, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.dayAgendaRoot, "field 'dayAgendaRoot'");
    target.dayAgendaRoot = finder.castView(view, R.id.dayAgendaRoot, "field 'dayAgendaRoot'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = finder.castView(view, R.id.divider, "field 'divider'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
  }

  @Override public void unbind(T target) {
    target.iconDayAgenda = null;
    target.itemName = null;
    target.dayAgendaRoot = null;
    target.divider = null;
    target.mTime = null;
  }
}
