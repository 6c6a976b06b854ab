/*
 * Attaches the sai activity's views and click handlers: the constructor looks up each view by id,
 * stores it in the activity's fields, and wires the three buttons to listeners that call the
 * activity's click methods. unbind reverses this by nulling the activity's fields and detaching
 * the listeners, and it may run only once per binding.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.SaiToolView;

public class SaiActivity_ViewBinding implements Unbinder {
  private SaiActivity target;

  private View refreshButtonView;

  private View myDuaListButtonView;

  private View quranButtonView;

  @UiThread
  public SaiActivity_ViewBinding(final SaiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.refreshButton, "field 'refreshButton' and method 'refreshButtonClick'");
    target.refreshButton = Utils.castView(view, R.id.refreshButton, "field 'refreshButton'", ImageButton.class);
    // The button view is kept so that unbind can detach its listener after the activity field is
    // cleared.
    refreshButtonView = view;
    view.setOnClickListener(new RefreshButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.myDuaListButton, "field 'myDuaListButton' and method 'myDuaListButtonClick'");
    target.myDuaListButton = Utils.castView(view, R.id.myDuaListButton, "field 'myDuaListButton'", Button.class);
    myDuaListButtonView = view;
    view.setOnClickListener(new MyDuaListButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.quranButton, "field 'quranButton' and method 'quranButtonClick'");
    target.quranButton = Utils.castView(view, R.id.quranButton, "field 'quranButton'", Button.class);
    quranButtonView = view;
    view.setOnClickListener(new QuranButtonListener(this, target));
    target.saiToolView = Utils.findRequiredViewAsType(source, R.id.saiToolView, "field 'saiToolView'", SaiToolView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaiActivity target = this.target;
    // A second unbind finds target null and throws, so unbinding twice is an error rather than a
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.refreshButton = null;
    target.myDuaListButton = null;
    target.quranButton = null;
    target.saiToolView = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    myDuaListButtonView.setOnClickListener(null);
    myDuaListButtonView = null;
    quranButtonView.setOnClickListener(null);
    quranButtonView = null;
  }
}
