/*
 * Fills the seven view fields of an EventsFrg.ViewHolder from one inflated list-row layout and
 * nulls them again on unbind. The ViewHolder constructor runs this binding through
 * ButterKnife.bind. Each holder then points at the name, date text, bell icon, header title and
 * container views of the row view it is stored on as a tag.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class EventsFrg$ViewHolder$$ViewBinder<T extends EventsFrg.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout lacking any of these ids fails here, before getView
   * can reach a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.eventName, "field 'eventName'");
    target.eventName = finder.castView(view, R.id.eventName, "field 'eventName'");
    view = finder.findRequiredView(source, R.id.shortDate, "field 'shortDate'");
    target.shortDate = finder.castView(view, R.id.shortDate, "field 'shortDate'");
    view = finder.findRequiredView(source, R.id.longDate, "field 'longDate'");
    target.longDate = finder.castView(view, R.id.longDate, "field 'longDate'");
    view = finder.findRequiredView(source, R.id.bellPicture, "field 'bellPicture'");
    target.bellPicture = finder.castView(view, R.id.bellPicture, "field 'bellPicture'");
    view = finder.findRequiredView(source, R.id.eventTitle, "field 'eventTitle'");
    target.eventTitle = finder.castView(view, R.id.eventTitle, "field 'eventTitle'");
    view = finder.findRequiredView(source, R.id.rowContainer, "field 'rowContainer'");
    target.rowContainer = finder.castView(view, R.id.rowContainer, "field 'rowContainer'");
    view = finder.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.rootLayout = finder.castView(view, R.id.rootLayout, "field 'rootLayout'");
  }

  /**
   * Releases the row's view references; the holder cannot be used for drawing after this.
   */
  @Override public void unbind(T target) {
    target.eventName = null;
    target.shortDate = null;
    target.longDate = null;
    target.bellPicture = null;
    target.eventTitle = null;
    target.rowContainer = null;
    target.rootLayout = null;
  }
}
