/*
 * Fills a language row's holder with its name text, status checkbox and root layout, and clears
 * them in unbind. unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.ralvoria.salam.presentation.topics.news.topics_language;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class TopicsLanguageSettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicsLanguageSettingsAdapter.ViewHolder target;

  @UiThread
  public TopicsLanguageSettingsAdapter$ViewHolder_ViewBinding(TopicsLanguageSettingsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.languageName = Utils.findRequiredViewAsType(source, R.id.languageName, "field 'languageName'", TextView.class);
    target.languageStatus = Utils.findRequiredViewAsType(source, R.id.languageStatus, "field 'languageStatus'", CheckBox.class);
    // rootLayout is the view the adapter makes clickable for the whole row.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsLanguageSettingsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields are cleared makes any later unbind fail the check
    // above.
    this.target = null;

    target.languageName = null;
    target.languageStatus = null;
    target.rootLayout = null;
  }
}
