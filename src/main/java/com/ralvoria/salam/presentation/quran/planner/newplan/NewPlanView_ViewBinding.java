/*
 * Looks up the title and planTypeList views of a NewPlanView by id and stores them in its fields;
 * unbind clears them. A second unbind throws, since the target has already been set to null.
 */
package com.ralvoria.salam.presentation.quran.planner.newplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class NewPlanView_ViewBinding implements Unbinder {
  private NewPlanView target;

  @UiThread
  public NewPlanView_ViewBinding(NewPlanView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This is a required lookup, so a layout without a RecyclerView under this id fails while the
    // view is being constructed.
    target.planTypeList = Utils.findRequiredViewAsType(source, R.id.planTypeList, "field 'planTypeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.planTypeList = null;
  }
}
