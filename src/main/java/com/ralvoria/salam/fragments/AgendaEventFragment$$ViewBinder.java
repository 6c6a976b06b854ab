/*
 * On bind, assigns the agendaDayList view to the fragment's agendaDayRecycler field; on unbind,
 * clears that field. findRequiredView fails if the layout lacks the view.
 */
package com.ralvoria.salam.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class AgendaEventFragment$$ViewBinder<T extends AgendaEventFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.agendaDayList, "field 'agendaDayRecycler'");
    target.agendaDayRecycler = finder.castView(view, R.id.agendaDayList, "field 'agendaDayRecycler'");
  }

  @Override public void unbind(T target) {
    target.agendaDayRecycler = null;
  }

}
