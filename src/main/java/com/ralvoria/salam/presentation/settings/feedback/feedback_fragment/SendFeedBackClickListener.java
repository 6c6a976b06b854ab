/*
 * Debounced click handler for the send button that forwards each accepted click to the fragment's
 * sendFeedBackClick. The binding installs it and clears it on unbind.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import android.view.View;

class SendFeedBackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final FeedBackFragment_ViewBinding owner;
  final FeedBackFragment fragment;

  SendFeedBackClickListener(FeedBackFragment_ViewBinding owner, FeedBackFragment fragment) {
    this.owner = owner;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.sendFeedBackClick();
  }
}
