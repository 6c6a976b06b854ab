/*
 * Binds the root layout and the two text views of a surah row to its ViewHolder, looking up each
 * one by id in the row's view. All three are cleared on unbind. A binding is tied to one holder
 * and can be unbound only once.
 */
package com.ralvoria.salam.presentation.quran.surah;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class SurahsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SurahsListAdapter.ViewHolder target;

  @UiThread
  public SurahsListAdapter$ViewHolder_ViewBinding(SurahsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row's view or the view has another class,
    // so a holder never gets a null field here.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.surahsNumber = Utils.findRequiredViewAsType(source, R.id.surahsNumber, "field 'surahsNumber'", TextView.class);
    target.surahsName = Utils.findRequiredViewAsType(source, R.id.surahsName, "field 'surahsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurahsListAdapter.ViewHolder target = this.target;
    // Fails on a repeated unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.surahsNumber = null;
    target.surahsName = null;
  }
}
