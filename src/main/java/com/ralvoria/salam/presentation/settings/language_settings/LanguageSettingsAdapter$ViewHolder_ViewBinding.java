/*
 * Binds the four views of one language row to fields of LanguageSettingsAdapter.ViewHolder and
 * later clears them. The constructor resolves each view by id and expected type from the row view.
 * It throws an exception naming the field when a view is missing or of another type. unbind nulls
 * all four fields so the holder no longer references them.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class LanguageSettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageSettingsAdapter.ViewHolder target;

  @UiThread
  public LanguageSettingsAdapter$ViewHolder_ViewBinding(LanguageSettingsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.languageName = Utils.findRequiredViewAsType(source, R.id.languageName, "field 'languageName'", TextView.class);
    target.nativeName = Utils.findRequiredViewAsType(source, R.id.nativeName, "field 'nativeName'", TextView.class);
    // languageStatus is the radio button that the adapter checks or unchecks from
    // ToggleItem.isEnabled.
    target.languageStatus = Utils.findRequiredViewAsType(source, R.id.languageStatus, "field 'languageStatus'", AppCompatRadioButton.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSettingsAdapter.ViewHolder target = this.target;
    // A binding clears only once; calling unbind again throws IllegalStateException because target
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageName = null;
    target.nativeName = null;
    target.languageStatus = null;
    target.rootLayout = null;
  }
}
