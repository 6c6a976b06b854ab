/*
 * Binds the five views of a plan-list row to the matching fields of its holder by looking each one
 * up by id under the row's root view, and clears those fields again on unbind. The constructor
 * fills every field, and unbind may run only once for each binding object.
 */
package com.ralvoria.salam.presentation.quran.planner.newplan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class NewPlanAdapter$NewPlanHolder_ViewBinding implements Unbinder {
  private NewPlanAdapter.NewPlanHolder target;

  @UiThread
  public NewPlanAdapter$NewPlanHolder_ViewBinding(NewPlanAdapter.NewPlanHolder target, View source) {
    this.target = target;

    // The lookup fails at once if the id is absent or the view is not an ImageView; the quoted
    // field name is carried into the error text.
    target.planIcon = Utils.findRequiredViewAsType(source, R.id.planIcon, "field 'planIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", Button.class);
    target.planContainer = Utils.findRequiredViewAsType(source, R.id.planContainer, "field 'planContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlanAdapter.NewPlanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw, instead of quietly clearing fields
    // twice.
    this.target = null;

    target.planIcon = null;
    target.title = null;
    target.description = null;
    target.start = null;
    target.planContainer = null;
  }
}
