/*
 * Connects AudioPlayerView to its layout. The constructor finds the container, control button,
 * seek bar and duration text by id inside source and stores them in the view's fields, and unbind
 * clears those fields again.
 */
package com.ralvoria.salam.presentation.common.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class AudioPlayerView_ViewBinding implements Unbinder {
  private AudioPlayerView target;

  @UiThread
  public AudioPlayerView_ViewBinding(AudioPlayerView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // name is used in that error message.
    target.audioContainer = Utils.findRequiredViewAsType(source, R.id.audioContainer, "field 'audioContainer'", ConstraintLayout.class);
    target.audioControlButton = Utils.findRequiredViewAsType(source, R.id.audioControlButton, "field 'audioControlButton'", ImageButton.class);
    target.audioProgressBar = Utils.findRequiredViewAsType(source, R.id.audioProgressBar, "field 'audioProgressBar'", SeekBar.class);
    target.audioDurationText = Utils.findRequiredViewAsType(source, R.id.audioDurationText, "field 'audioDurationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerView target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioContainer = null;
    target.audioControlButton = null;
    target.audioProgressBar = null;
    target.audioDurationText = null;
  }
}
