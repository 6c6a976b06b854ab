/*
 * Links ComposeMyDuaFragment's view fields to the views of an inflated layout, and wires five
 * clickable views to fragment handlers through the listener classes. The constructor looks up each
 * view by id and stores it on the fragment. For each clickable view it also keeps the raw view
 * here, so that unbind can detach its listener later. unbind undoes all of this: it nulls every
 * fragment field, then clears each kept listener. It can run only once per binding.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.AudioPlayerView;
import com.ralvoria.salam.presentation.common.view.textureVideoView.TextureVideoView;

public class ComposeMyDuaFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. unbind sets it to null, and that null is also how a repeated
   * unbind is detected.
   */
  private ComposeMyDuaFragment target;

  /**
   * These raw views for the five clickable controls are kept only so unbind can remove their click
   * listeners. The fragment fields can't serve for this, because unbind nulls them before it
   * clears the listeners.
   */
  private View viewCameraButton;

  private View viewPlayButton;

  private View viewVolumeButton;

  private View viewSaveToMyDuaButton;

  private View viewCancelAttachment;

  @UiThread
  public ComposeMyDuaFragment_ViewBinding(final ComposeMyDuaFragment target, View source) {
    this.target = target;

    View view;
    target.composeContainer = Utils.findRequiredViewAsType(source, R.id.composeContainer, "field 'composeContainer'", ConstraintLayout.class);
    target.myDuaEditText = Utils.findRequiredViewAsType(source, R.id.myDuaEditText, "field 'myDuaEditText'", EditText.class);
    // Each clickable view is first fetched as a plain View. The same object is then cast into the
    // typed fragment field, kept for unbind, and given its listener.
    view = Utils.findRequiredView(source, R.id.cameraButton, "field 'cameraButton' and method 'cameraButtonClick'");
    target.cameraButton = Utils.castView(view, R.id.cameraButton, "field 'cameraButton'", ImageButton.class);
    viewCameraButton = view;
    // Each listener holds this binding and the fragment, and forwards an accepted click to exactly
    // one fragment method.
    view.setOnClickListener(new CameraButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'playButtonClick'");
    target.playButton = Utils.castView(view, R.id.playButton, "field 'playButton'", ImageButton.class);
    viewPlayButton = view;
    view.setOnClickListener(new PlayButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.volumeButton, "field 'volumeButton' and method 'volumeButtonClick'");
    target.volumeButton = Utils.castView(view, R.id.volumeButton, "field 'volumeButton'", ImageButton.class);
    viewVolumeButton = view;
    view.setOnClickListener(new VolumeButtonListener(this, target));
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.saveToMyDuaButton, "field 'saveToMyDuaButton' and method 'saveToMyDuaButtonClick'");
    target.saveToMyDuaButton = Utils.castView(view, R.id.saveToMyDuaButton, "field 'saveToMyDuaButton'", Button.class);
    viewSaveToMyDuaButton = view;
    view.setOnClickListener(new SaveToMyDuaButtonListener(this, target));
    target.mediaContainer = Utils.findRequiredViewAsType(source, R.id.mediaContainer, "field 'mediaContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelAttachment, "field 'cancelAttachment' and method 'setCancelAttachment'");
    target.cancelAttachment = Utils.castView(view, R.id.cancelAttachment, "field 'cancelAttachment'", ImageButton.class);
    viewCancelAttachment = view;
    view.setOnClickListener(new CancelAttachmentListener(this, target));
    target.imageAttachment = Utils.findRequiredViewAsType(source, R.id.imageAttachment, "field 'imageAttachment'", ImageView.class);
    target.videoAttachment = Utils.findRequiredViewAsType(source, R.id.videoAttachment, "field 'videoAttachment'", TextureVideoView.class);
    target.audioAttachment = Utils.findRequiredViewAsType(source, R.id.audioAttachment, "field 'audioAttachment'", AudioPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComposeMyDuaFragment target = this.target;
    // A second call fails at once here rather than working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.composeContainer = null;
    target.myDuaEditText = null;
    target.cameraButton = null;
    target.playButton = null;
    target.volumeButton = null;
    target.progressbar = null;
    target.saveToMyDuaButton = null;
    target.mediaContainer = null;
    target.cancelAttachment = null;
    target.imageAttachment = null;
    target.videoAttachment = null;
    target.audioAttachment = null;

    // Removing the listeners means later clicks on these views no longer reach the fragment.
    viewCameraButton.setOnClickListener(null);
    viewCameraButton = null;
    viewPlayButton.setOnClickListener(null);
    viewPlayButton = null;
    viewVolumeButton.setOnClickListener(null);
    viewVolumeButton = null;
    viewSaveToMyDuaButton.setOnClickListener(null);
    viewSaveToMyDuaButton = null;
    viewCancelAttachment.setOnClickListener(null);
    viewCancelAttachment = null;
  }
}
