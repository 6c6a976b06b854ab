/*
 * Binds the surahsList field of a SurahFragment to the SurahsListRecyclerView found in the
 * fragment's view, and clears it on unbind. SurahFragment keeps the Unbinder returned by
 * ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.ralvoria.salam.presentation.quran.surah;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class SurahFragment_ViewBinding implements Unbinder {
  private SurahFragment target;

  @UiThread
  public SurahFragment_ViewBinding(SurahFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another class, so the fragment never continues with a
    // null list.
    target.surahsList = Utils.findRequiredViewAsType(source, R.id.surahsList, "field 'surahsList'", SurahsListRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurahFragment target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surahsList = null;
  }
}
