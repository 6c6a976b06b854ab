/*
 * Binds the two views of a page-preview row to its ViewHolder. The constructor looks up each view
 * by id in the row's view, and unbind releases both again. A binding serves one holder and can be
 * unbound only once.
 */
package com.ralvoria.salam.presentation.quran.surah;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class QuranPagePreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuranPagePreviewAdapter.ViewHolder target;

  @UiThread
  public QuranPagePreviewAdapter$ViewHolder_ViewBinding(QuranPagePreviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, and names
    // the field in its message.
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.previewImage, "field 'previewImage'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuranPagePreviewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewImage = null;
    target.rootLayout = null;
  }
}
