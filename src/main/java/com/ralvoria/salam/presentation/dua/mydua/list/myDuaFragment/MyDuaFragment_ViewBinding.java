/*
 * Binds MyDuaFragment's views from an inflated layout with ButterKnife. The constructor looks up
 * the two buttons, the separator and the list, writes them into the fragment's fields, and
 * attaches debounced click listeners to both buttons. The button views are kept so that unbind can
 * remove their listeners. unbind undoes all of this and may run only once per binding.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class MyDuaFragment_ViewBinding implements Unbinder {
  private MyDuaFragment target;

  private View collapsedButtonView;

  private View expandedButtonView;

  @UiThread
  public MyDuaFragment_ViewBinding(final MyDuaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.collapsedButton, "field 'collapsedButton' and method 'collapsedButtonClick'");
    target.collapsedButton = Utils.castView(view, R.id.collapsedButton, "field 'collapsedButton'", Button.class);
    collapsedButtonView = view;
    view.setOnClickListener(new MyDuaCollapseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.expandedButton, "field 'expandedButton' and method 'expandedButtonClick'");
    target.expandedButton = Utils.castView(view, R.id.expandedButton, "field 'expandedButton'", Button.class);
    expandedButtonView = view;
    view.setOnClickListener(new MyDuaExpandClickListener(this, target));
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.myDuaList = Utils.findRequiredViewAsType(source, R.id.myDuaList, "field 'myDuaList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDuaFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsedButton = null;
    target.expandedButton = null;
    target.separator = null;
    target.myDuaList = null;

    // Removing the listeners releases their references to the fragment and to this binding.
    collapsedButtonView.setOnClickListener(null);
    collapsedButtonView = null;
    expandedButtonView.setOnClickListener(null);
    expandedButtonView = null;
  }
}
