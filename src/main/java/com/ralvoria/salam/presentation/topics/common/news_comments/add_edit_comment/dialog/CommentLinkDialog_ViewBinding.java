/*
 * Looks up the dialog's four views by id in the inflated layout and stores them in its fields,
 * then clears those fields on unbind. ButterKnife.bind in the dialog creates this binding and
 * returns it as the Unbinder.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class CommentLinkDialog_ViewBinding implements Unbinder {
  private CommentLinkDialog target;

  @UiThread
  public CommentLinkDialog_ViewBinding(CommentLinkDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type, so the
    // layout must contain all four views.
    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatEditText.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", AppCompatEditText.class);
    target.insertLink = Utils.findRequiredViewAsType(source, R.id.insertLink, "field 'insertLink'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentLinkDialog target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.name = null;
    target.link = null;
    target.insertLink = null;
  }
}
