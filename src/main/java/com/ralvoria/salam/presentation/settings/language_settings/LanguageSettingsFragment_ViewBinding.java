/*
 * Connects LanguageSettingsFragment's languageList field to the RecyclerView in the inflated
 * layout, throwing if that id is missing or holds another view type. unbind later sets the field
 * back to null.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class LanguageSettingsFragment_ViewBinding implements Unbinder {
  private LanguageSettingsFragment target;

  @UiThread
  public LanguageSettingsFragment_ViewBinding(LanguageSettingsFragment target, View source) {
    this.target = target;

    target.languageList = Utils.findRequiredViewAsType(source, R.id.languageList, "field 'languageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSettingsFragment target = this.target;
    // unbind works once per binding; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageList = null;
  }
}
