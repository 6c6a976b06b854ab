/*
 * The view binding for QuranFragment. It assigns the tab strip and the pager from the inflated
 * layout, and unbind sets both to null. After unbind, the fragment's null check on quranPager
 * ignores navigation events.
 */
package com.ralvoria.salam.presentation.quran;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;

public class QuranFragment_ViewBinding implements Unbinder {
  private QuranFragment target;

  @UiThread
  public QuranFragment_ViewBinding(QuranFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.quranPager = Utils.findRequiredViewAsType(source, R.id.quranPager, "field 'quranPager'", RtlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuranFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.quranPager = null;
  }
}
