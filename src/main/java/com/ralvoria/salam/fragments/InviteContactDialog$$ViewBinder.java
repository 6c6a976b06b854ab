/*
 * Looks up the six views of the invite dialog layout by id, casts each to its field's type and
 * stores it on the InviteContactDialog. unbind sets the same six fields back to null. The quoted
 * field names are descriptions ButterKnife uses when a required view is missing or has the wrong
 * type.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class InviteContactDialog$$ViewBinder<T extends InviteContactDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.numberlistView, "field 'numberlistView'");
    target.numberlistView = finder.castView(view, R.id.numberlistView, "field 'numberlistView'");
    view = finder.findRequiredView(source, R.id.emailListView, "field 'emailListView'");
    target.emailListView = finder.castView(view, R.id.emailListView, "field 'emailListView'");
    view = finder.findRequiredView(source, R.id.smslabel, "field 'smslabel'");
    target.smslabel = finder.castView(view, R.id.smslabel, "field 'smslabel'");
    view = finder.findRequiredView(source, R.id.emaiLabel, "field 'emaiLabel'");
    target.emaiLabel = finder.castView(view, R.id.emaiLabel, "field 'emaiLabel'");
    // The cancelBtn and inviteBtn ids are stored in fields named cancel and invite.
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancelBtn, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.inviteBtn, "field 'invite'");
    target.invite = finder.castView(view, R.id.inviteBtn, "field 'invite'");
  }

  @Override public void unbind(T target) {
    target.numberlistView = null;
    target.emailListView = null;
    target.smslabel = null;
    target.emaiLabel = null;
    target.cancel = null;
    target.invite = null;
  }
}
