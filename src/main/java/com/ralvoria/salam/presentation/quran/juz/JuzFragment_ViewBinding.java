/*
 * Binds the fragment's juzList to the RecyclerView with that id, and clears it again in unbind.
 * The lookup is required, so a layout without juzList fails at bind time rather than later.
 */
package com.ralvoria.salam.presentation.quran.juz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class JuzFragment_ViewBinding implements Unbinder {
  private JuzFragment target;

  @UiThread
  public JuzFragment_ViewBinding(JuzFragment target, View source) {
    this.target = target;

    target.juzList = Utils.findRequiredViewAsType(source, R.id.juzList, "field 'juzList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuzFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.juzList = null;
  }
}
