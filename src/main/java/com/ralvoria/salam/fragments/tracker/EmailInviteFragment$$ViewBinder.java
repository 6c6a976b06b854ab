/*
 * Wires an EmailInviteFragment to its layout: bind finds the title, email and send button views by
 * id, casts each into its field, and routes send button clicks to send; unbind sets all three
 * fields back to null.
 */
package com.ralvoria.salam.fragments.tracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

public class EmailInviteFragment$$ViewBinder<T extends EmailInviteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    // findRequiredView is used for every view, so a layout lacking any of these ids fails at bind
    // time, with the description string naming the field.
    view = finder.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'send'");
    target.btnSend = finder.castView(view, R.id.btnSend, "field 'btnSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.send();
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.email = null;
    target.btnSend = null;
  }
}
