/*
 * Connects the dua dialog's views and click handlers to the fragment. The constructor looks up
 * four views by id, stores them in the fragment's fields, and attaches listeners to the audio and
 * done buttons. unbind reverses all of this and may run only once per binding.
 */
package com.ralvoria.salam.presentation.timeline.dua.duaDialogFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;

public class DuaDialogFragment_ViewBinding implements Unbinder {
  private DuaDialogFragment target;

  private View audioButton;

  private View doneButton;

  @UiThread
  public DuaDialogFragment_ViewBinding(DuaDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.duaPager = Utils.findRequiredViewAsType(source, R.id.duaPager, "field 'duaPager'", ViewPager.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.tipBox = Utils.findRequiredViewAsType(source, R.id.tipBox, "field 'tipBox'", LinearLayout.class);
    // The buttons are kept in fields so that unbind can later detach their listeners.
    audioButton = Utils.findRequiredView(source, R.id.duaAudioButton, "method 'duaAudioButtonClick'");
    audioButton.setOnClickListener(new AudioButtonClickListener(this, target));
    doneButton = Utils.findRequiredView(source, R.id.duaDoneButton, "method 'closeDialog'");
    doneButton.setOnClickListener(new DoneButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DuaDialogFragment target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.duaPager = null;
    target.tipText = null;
    target.tipBox = null;

    // Detaching the listeners stops clicks from reaching a fragment whose bound views have been
    // cleared.
    audioButton.setOnClickListener(null);
    audioButton = null;
    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}
