/*
 * Assigns the language sheet's action list and cancel button from the inflated view and clears
 * both in unbind. unbind nulls its target first, so a second call throws IllegalStateException.
 */
package com.ralvoria.salam.presentation.topics.news.topics_language;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class TopicLanguageBottomSheet_ViewBinding implements Unbinder {
  private TopicLanguageBottomSheet target;

  @UiThread
  public TopicLanguageBottomSheet_ViewBinding(TopicLanguageBottomSheet target, View source) {
    this.target = target;

    // Both views are required, so the layout must contain these ids or binding fails and names the
    // field.
    target.actionsList = Utils.findRequiredViewAsType(source, R.id.actionsList, "field 'actionsList'", RecyclerView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLanguageBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionsList = null;
    target.cancelButton = null;
  }
}
