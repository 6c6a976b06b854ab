/*
 * ButterKnife binding for one dua row. The constructor looks up each of the ten child views by id
 * inside the row's root view and stores it in the matching holder field, failing at bind time if a
 * view is missing or has the wrong type. unbind later clears every one of those fields. The
 * binding keeps a reference to the holder until unbind, which may succeed only once.
 */
package com.ralvoria.salam.presentation.dua.mydua.list.myDuaFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.AudioPlayerView;
import com.ralvoria.salam.presentation.common.view.textureVideoView.TextureVideoView;

public class MyDuaAdapter$MyDuaViewHolder_ViewBinding implements Unbinder {
  private MyDuaAdapter.MyDuaViewHolder target;

  @UiThread
  public MyDuaAdapter$MyDuaViewHolder_ViewBinding(MyDuaAdapter.MyDuaViewHolder target, View source) {
    this.target = target;

    target.myDuaText = Utils.findRequiredViewAsType(source, R.id.myDuaText, "field 'myDuaText'", TextView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menuButton, "field 'menuButton'", ImageButton.class);
    target.mediaContainer = Utils.findRequiredViewAsType(source, R.id.mediaContainer, "field 'mediaContainer'", FrameLayout.class);
    target.myDuaImage = Utils.findRequiredViewAsType(source, R.id.myDuaImage, "field 'myDuaImage'", ImageView.class);
    target.myDuaVideo = Utils.findRequiredViewAsType(source, R.id.myDuaVideo, "field 'myDuaVideo'", TextureVideoView.class);
    target.startVideo = Utils.findRequiredViewAsType(source, R.id.startVideo, "field 'startVideo'", ImageButton.class);
    target.myDuaAudioPlayer = Utils.findRequiredViewAsType(source, R.id.myDuaAudioPlayer, "field 'myDuaAudioPlayer'", AudioPlayerView.class);
    // separator is bound as a plain View with no cast, so any view type under that id is accepted.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.selectedIcon = Utils.findRequiredViewAsType(source, R.id.selectedIcon, "field 'selectedIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then nulled before the fields are cleared, so a second unbind finds
    // null and throws instead of clearing again.
    MyDuaAdapter.MyDuaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference means the holder no longer keeps the row's views once bindings are
    // cleared.
    target.myDuaText = null;
    target.menuButton = null;
    target.mediaContainer = null;
    target.myDuaImage = null;
    target.myDuaVideo = null;
    target.startVideo = null;
    target.myDuaAudioPlayer = null;
    target.separator = null;
    target.rootLayout = null;
    target.selectedIcon = null;
  }
}
