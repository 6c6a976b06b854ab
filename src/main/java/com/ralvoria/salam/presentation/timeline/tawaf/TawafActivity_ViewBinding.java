/*
 * Binds TawafActivity's view fields to the views in a layout and wires the three button listeners
 * to the activity's click methods; unbind undoes both. The constructor finds each required view by
 * id and casts it to the field's type. The description string is used in the error when a view is
 * missing or of the wrong type. The clickable views are kept in fields of their own, so unbind can
 * detach their listeners after the activity's fields are cleared.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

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
import com.ralvoria.salam.presentation.common.view.tawafTool.TawafToolView;

public class TawafActivity_ViewBinding implements Unbinder {
  private TawafActivity target;

  private View refreshButtonView;

  private View myDuaListButtonView;

  private View quranButtonView;

  @UiThread
  public TawafActivity_ViewBinding(final TawafActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found as a plain View first, so the same reference can both be cast into the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.refreshButton, "field 'refreshButton' and method 'refreshButtonClick'");
    target.refreshButton = Utils.castView(view, R.id.refreshButton, "field 'refreshButton'", ImageButton.class);
    refreshButtonView = view;
    view.setOnClickListener(new RefreshClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.myDuaListButton, "field 'myDuaListButton' and method 'myDuaListButtonClick'");
    target.myDuaListButton = Utils.castView(view, R.id.myDuaListButton, "field 'myDuaListButton'", Button.class);
    myDuaListButtonView = view;
    view.setOnClickListener(new DuaListClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.quranButton, "field 'quranButton' and method 'quranButtonClick'");
    target.quranButton = Utils.castView(view, R.id.quranButton, "field 'quranButton'", Button.class);
    quranButtonView = view;
    view.setOnClickListener(new QuranClickListener(this, target));
    target.tawafTool = Utils.findRequiredViewAsType(source, R.id.tawafTool, "field 'tawafTool'", TawafToolView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TawafActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.refreshButton = null;
    target.myDuaListButton = null;
    target.quranButton = null;
    target.tawafTool = null;

    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
    myDuaListButtonView.setOnClickListener(null);
    myDuaListButtonView = null;
    quranButtonView.setOnClickListener(null);
    quranButtonView = null;
  }
}
